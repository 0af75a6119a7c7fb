/*
 * Hosts the app's screens behind a navigation drawer. onCreate ties the drawer to the action-bar
 * toggle, loads the titles from resources into MenuAdapter, and registers itself as the click
 * listener. It then calls onItemClicked(0) to show the first screen. onItemClicked maps a row
 * position to a new fragment, swaps it into the container, highlights the row, sets the title from
 * the same list and closes the drawer. The switch hard-codes seven screens at positions 0 to 6, so
 * the string array must list them in that order before the logout row.
 */
package com.solvevik.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevik.Adapters.MenuAdapter;
import com.solvevik.Fragments.CatalogFragment;
import com.solvevik.Fragments.HomeFragment;
import com.solvevik.Fragments.ProfileFragment;
import com.solvevik.Fragments.ReleaseModule.CreateReleaseFragment;
import com.solvevik.Fragments.ReportsFragment;
import com.solvevik.Fragments.SocialMediaFragment;
import com.solvevik.Fragments.TicketsFragment;
import com.solvevik.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The main screen: a drawer menu of R.array.menuOptions and a container showing the chosen
 * screen. Rows follow the array's order; the last one logs out. It opens on Home.
 */
public class MainActivity extends AppCompatActivity implements MenuAdapter.OnItemClickListener {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private MenuAdapter mMenuAdapter;
    /**
     * The same list object is given to the adapter, so onItemClicked can read the title for a
     * position the adapter reported.
     */
    private ArrayList<String> mTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawer_layout);
        // The two strings are the accessibility descriptions announced when the drawer opens and
        // closes.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.main_open_menu, R.string.main_close_menu);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Called after the listener is added, so the toggle icon matches the drawer's current open
        // or closed state.
        drawerToggle.syncState();

        mTitles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        mMenuAdapter = new MenuAdapter(mTitles);
        mMenuAdapter.setOnItemClickListener(this);
        RecyclerView menuRv = findViewById(R.id.menu_rv);
        menuRv.setLayoutManager(new LinearLayoutManager(this));
        menuRv.setAdapter(mMenuAdapter);

        // Runs on every creation, including after recreation, so Home replaces any restored
        // fragment and row 0 is highlighted.
        onItemClicked(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer; any other item goes to
        // the default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClicked(int position) {
        Fragment fragment;
        // Each case creates a new fragment, so a screen's state is not kept when the user moves
        // away and back.
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new CreateReleaseFragment();
                break;
            case 2:
                fragment = new CatalogFragment();
                break;
            case 3:
                fragment = new ReportsFragment();
                break;
            case 4:
                fragment = new TicketsFragment();
                break;
            case 5:
                fragment = new ProfileFragment();
                break;
            case 6:
                fragment = new SocialMediaFragment();
                break;
            // Any position not listed, e.g. 7 in an eight-row array, clears every key in
            // "login_details" and starts LoginActivity. finishAffinity then closes this activity
            // and those below it in the task, so back cannot return here.
            default:
                SharedPreferences.Editor editor = getSharedPreferences("login_details", MODE_PRIVATE).edit();
                editor.clear().commit();
                startActivity(new Intent(this, LoginActivity.class));
                finishAffinity();
                return;
        }
        // The fragment is replaced without addToBackStack, so back leaves the activity instead of
        // stepping through earlier screens.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // Highlighting happens only for real screens; the logout branch has already returned.
        mMenuAdapter.setViewSelected(position, true);
        // The title is read from mTitles at the same index, so it always matches the label of the
        // tapped row.
        getSupportActionBar().setTitle(mTitles.get(position));
        drawerLayout.closeDrawer(GravityCompat.START);
    }
}
