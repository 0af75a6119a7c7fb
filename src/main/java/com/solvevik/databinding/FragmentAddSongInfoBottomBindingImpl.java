/*
 * Wraps a form rooted in a NestedScrollView, handing 42 views to the parent as typed fields. These
 * include artwork image views and labels, many EditText inputs, a row of spinners, two
 * RecyclerView lists with their add labels, and a submit button. The public constructor maps the
 * view tree into a 43-slot array in one walk. The private constructor casts every slot into the
 * parent's constructor and schedules a first pass. invalidateAll, hasPendingBindings and
 * executeBindings share one lock-guarded dirty-flag word; nothing is bound to data, so a pass only
 * clears it.
 */
package com.solvevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.R;

public class FragmentAddSongInfoBottomBindingImpl extends FragmentAddSongInfoBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 42 with no gaps and no repeats, leaving slot 0 for the root;
        // R.id.author1 at 16, for example, is read back as bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_album_img_ll, 1);
        sViewsWithIds.put(R.id.album_arkwork_img, 2);
        sViewsWithIds.put(R.id.upload_success_img, 3);
        sViewsWithIds.put(R.id.upload_album_artwork_tv, 4);
        sViewsWithIds.put(R.id.artwork_guidelines_tv, 5);
        sViewsWithIds.put(R.id.spin_track_version, 6);
        sViewsWithIds.put(R.id.spin_instrumental, 7);
        sViewsWithIds.put(R.id.edt_release_title, 8);
        sViewsWithIds.put(R.id.edt_version_subtitle, 9);
        sViewsWithIds.put(R.id.spin_primary_artist, 10);
        sViewsWithIds.put(R.id.add_primary_artist_tv, 11);
        sViewsWithIds.put(R.id.rv_primary_artist, 12);
        sViewsWithIds.put(R.id.spin_featuring_artist, 13);
        sViewsWithIds.put(R.id.add_featuring_artist_tv, 14);
        sViewsWithIds.put(R.id.rv_featuring_artist, 15);
        sViewsWithIds.put(R.id.author1, 16);
        sViewsWithIds.put(R.id.author2, 17);
        sViewsWithIds.put(R.id.author3, 18);
        sViewsWithIds.put(R.id.Composer1, 19);
        sViewsWithIds.put(R.id.Composer2, 20);
        sViewsWithIds.put(R.id.Composer3, 21);
        sViewsWithIds.put(R.id.Producer, 22);
        sViewsWithIds.put(R.id.edt_p_line, 23);
        sViewsWithIds.put(R.id.production_year, 24);
        sViewsWithIds.put(R.id.Publisher, 25);
        sViewsWithIds.put(R.id.spin_isrc, 26);
        sViewsWithIds.put(R.id.tv_isrc, 27);
        sViewsWithIds.put(R.id.edt_isrc, 28);
        sViewsWithIds.put(R.id.spin_genre, 29);
        sViewsWithIds.put(R.id.spin_sub_genre, 30);
        sViewsWithIds.put(R.id.spin_price_tier, 31);
        sViewsWithIds.put(R.id.spin_explicit_version, 32);
        sViewsWithIds.put(R.id.spin_track_title_language, 33);
        sViewsWithIds.put(R.id.spin_lyrics_language, 34);
        sViewsWithIds.put(R.id.edt_lyrics, 35);
        sViewsWithIds.put(R.id.edt_caller_tune_timing, 36);
        sViewsWithIds.put(R.id.spin_distribute_music_video, 37);
        sViewsWithIds.put(R.id.video_isrc_tv, 38);
        sViewsWithIds.put(R.id.edt_video_isrc, 39);
        sViewsWithIds.put(R.id.download_link_tv, 40);
        sViewsWithIds.put(R.id.edt_download_link, 41);
        // This last slot, 42, is why the array length below is 43; a new id would take slot 43 and
        // raise that length to 44.
        sViewsWithIds.put(R.id.add_song_button, 42);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentAddSongInfoBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root slot plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentAddSongInfoBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order, so slot numbers
        // look shuffled: bindings[19] for R.id.Composer1 comes first and bindings[1] for
        // R.id.add_album_img_ll sixth. Every slot from 1 to 42 appears exactly once. Many
        // neighbours share a type, such as the runs of EditText and Spinner casts, so a swapped
        // pair would compile and silently wire a field to the wrong view. A wrong type at a slot
        // fails with ClassCastException instead.
        super(bindingComponent, root, 0
            , (EditText) bindings[19]
            , (EditText) bindings[20]
            , (EditText) bindings[21]
            , (EditText) bindings[22]
            , (EditText) bindings[25]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (Button) bindings[42]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (TextView) bindings[40]
            , (EditText) bindings[36]
            , (EditText) bindings[41]
            , (EditText) bindings[28]
            , (EditText) bindings[35]
            , (EditText) bindings[23]
            , (EditText) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[39]
            , (EditText) bindings[24]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[12]
            , (Spinner) bindings[37]
            , (Spinner) bindings[32]
            , (Spinner) bindings[13]
            , (Spinner) bindings[29]
            , (Spinner) bindings[7]
            , (Spinner) bindings[26]
            , (Spinner) bindings[34]
            , (Spinner) bindings[31]
            , (Spinner) bindings[10]
            , (EditText) bindings[30]
            , (Spinner) bindings[33]
            , (Spinner) bindings[6]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[38]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root view so it can be recovered from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, turning the all-ones starting flag into 0x1 and
        // requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A single pending bit is enough because no field or variable is tracked
                // separately.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so there is nothing to observe and this
        // always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
