/*
 * Builds a support ticket from a chosen reason, a description and optional attached files, then
 * submits it. The spinner updates reason_, and the file picker appends to files_ and refreshes the
 * attachment list. submitTicket either posts the ticket at once with an empty attachment value, or
 * starts one multipart upload per file. Each upload callback records the returned server filename
 * and, when the count of names reaches the number of files, posts the ticket with the name list.
 * The shared fields filenames, files_, reason_ and token connect these separate callbacks.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.developer.filepicker.controller.DialogSelectionListener;
import com.developer.filepicker.model.DialogConfigs;
import com.developer.filepicker.model.DialogProperties;
import com.developer.filepicker.view.FilePickerDialog;
import com.solvevik.Adapters.AttachmentAdapter;
import com.solvevik.Adapters.TicketParentAdapter;
import com.solvevik.Models.FileModel;
import com.solvevik.Models.TicketParentModel;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.ActivityCreateTicketBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTicket extends AppCompatActivity {

    private ActivityCreateTicketBinding activityCreateTicketBinding;
    /**
     * These labels fill the spinner, and the chosen label's text itself is sent as the ticket's
     * reason.
     */
    private final String[] reason_type = {"Artist Digital Presence","Change in Release","Callertune Codes","Delivery Status","Takedown Request","Others"};
    private final ArrayList<TicketParentModel> ticketParentModelArrayList = new ArrayList<>();
    private AttachmentAdapter attachmentAdapter;
    private ProgressDialog progressDialog;
    private SharedPreferences sharedPreferences;
    private String token;
    private TicketParentAdapter adapter;
    /**
     * The picker dialog is kept as a field so the permission callback can show it again.
     */
    FilePickerDialog dialog;
    /**
     * This holds the latest spinner selection and stays null until a selection event arrives.
     */
    private String reason_;
    private final ArrayList<Uri> docPaths = new ArrayList<>();
    /**
     * Picked files build up across picker sessions, and a later pick adds to earlier ones.
     */
    private final ArrayList<FileModel> files_ = new ArrayList<>();
    /**
     * Server-side names returned by the uploads of one submission, in the order the uploads
     * finish, not the order the files were picked.
     */
    private final ArrayList<String> filenames = new ArrayList<>();
    private String description_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityCreateTicketBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_ticket);

        sharedPreferences = getSharedPreferences("login_details", MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);

        initProgressDialog();

        activityCreateTicketBinding.attachmentRv.setHasFixedSize(true);
        activityCreateTicketBinding.attachmentRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and receives the file list through setDataChange after
        // each pick.
        attachmentAdapter = new AttachmentAdapter(null, this);
        activityCreateTicketBinding.attachmentRv.setAdapter(attachmentAdapter);

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, reason_type);
        activityCreateTicketBinding.spinReason.setAdapter(arrayAdapter);
        activityCreateTicketBinding.spinReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This keeps the label text rather than the position, so it goes to the server
                // unchanged.
                reason_ = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        activityCreateTicketBinding.attachdoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogProperties properties = new DialogProperties();
                // The picker allows several files at once, allows files but not folders, opens at
                // the library's default directory, filters no extensions and hides hidden files.
                properties.selection_mode = DialogConfigs.MULTI_MODE;
                properties.selection_type = DialogConfigs.FILE_SELECT;
                properties.root = new File(DialogConfigs.DEFAULT_DIR);
                properties.error_dir = new File(DialogConfigs.DEFAULT_DIR);
                properties.offset = new File(DialogConfigs.DEFAULT_DIR);
                properties.extensions = null;
                properties.show_hidden_files = false;

                dialog = new FilePickerDialog(CreateTicket.this, properties);
                dialog.setTitle("Select a File");
                dialog.show();
                // The listener is attached after show(), and it still receives the selection
                // because the user can only confirm after the dialog is visible.
                dialog.setDialogSelectionListener(new DialogSelectionListener() {
                    @Override
                    public void onSelectedFilePaths(String[] files) {
                        // Each selected path becomes a FileModel holding the path, the bare file
                        // name and a File object, and the upload later reads that File.
                        for (int i = 0; i < files.length; i++) {

                            FileModel fileModel = new FileModel();

                            File file = new File(files[i]);
                            fileModel.setPath(files[i]);
                            fileModel.setFilename(file.getName());
                            fileModel.setFile(file);
                            files_.add(fileModel);
                        }
                        // The whole accumulated list is handed over again, so rows from earlier
                        // picks stay visible.
                        attachmentAdapter.setDataChange(files_);
                    }
                });
            }
        });

        activityCreateTicketBinding.createTicketBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current description and the last stored reason are read when the button is
                // clicked, not when they change.
                submitTicket(reason_,activityCreateTicketBinding.description.getText().toString());
            }
        });

        activityCreateTicketBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }

    /**
     * The total file count is passed in so that any callback can tell whether it delivered the
     * last missing filename.
     */
    private void uploadImage(File file,int size) throws IOException {
        progressDialog.show();
        // Each upload sends one file as the multipart part named "file" and opens the shared
        // dialog, so the dialog can be shown and dismissed several times in one submission.
        AndroidNetworking.upload(Constant.BASE_URL + "/api/upload")
                .addMultipartFile("file", file)
                .setTag("uploadTest")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {
                                JSONObject jsonObject = response.getJSONObject("body");
                                // Names are appended as responses arrive. With three files that
                                // finish in the order b, c, a, the list becomes [b, c, a].
                                filenames.add(jsonObject.getString("filename"));
                                Log.d("filenames_size",""+filenames.size());
                                // Only the callback that brings the count up to size sends the
                                // ticket. If any upload fails or returns a status other than 200,
                                // the count never gets there and no ticket is posted.
                                if (filenames.size()==size){
                                    Log.d("final_files",""+filenames.toString());
                                    progressDialog.show();
                                    AndroidNetworking.post(Constant.BASE_URL+PostRequests.submitTicket)
                                            .addBodyParameter("attachement", filenames.toString())
                                            .addBodyParameter("reason", reason_)
                                            .addBodyParameter("reply", activityCreateTicketBinding.description.getText().toString())
                                            .addHeaders("Authorization", token)
                                            .setPriority(Priority.HIGH)
                                            .build()
                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    progressDialog.dismiss();
                                                    try {
                                                        if (response.getString("status").equalsIgnoreCase("200")) {
                                                            Toast.makeText(CreateTicket.this, response.getString("message")+" ", Toast.LENGTH_SHORT).show();
                                                            // On success the screen closes. The server's message
                                                            // is shown with a trailing space added.
                                                            finish();
                                                        } else if (response.getString("status").equalsIgnoreCase("400")) {
                                                            Toast.makeText(CreateTicket.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            Toast.makeText(CreateTicket.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError anError) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * The description check uses the raw length, so text made only of spaces passes it.
     */
    private void submitTicket(String selectedReason, String desc) {
        if (activityCreateTicketBinding.description.getText().toString().length()==0){
            Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show();
        }else {
            Log.d("tmz","file size"+files_.size());
            // With attachments, the ticket is sent from inside the upload callbacks instead of
            // from here.
            if (files_.size()!=0){
                Log.d("tmz","files_ !=null");
                // Each submission collects its own names, so a failed earlier try leaves none behind.
                filenames.clear();
                // Every upload starts right away, with no waiting between them, so the requests
                // run at the same time and finish in any order.
                for (int i = 0; i < files_.size(); i++) {
                    try {
                        uploadImage(files_.get(i).getFile(),files_.size());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }else{
                Log.d("tmz","else part");
                progressDialog.show();
                // With no attachments, the ticket is posted directly with an empty "attachement"
                // value and the reason passed in from the button handler.
                AndroidNetworking.post(Constant.BASE_URL+PostRequests.submitTicket)
                        .addBodyParameter("attachement", "")
                        .addBodyParameter("reason", selectedReason)
                        .addBodyParameter("reply", activityCreateTicketBinding.description.getText().toString())
                        .addHeaders("Authorization", token)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                progressDialog.dismiss();
                                try {
                                    if (response.getString("status").equalsIgnoreCase("200")) {
                                        Toast.makeText(CreateTicket.this, response.getString("message")+" ", Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else if (response.getString("status").equalsIgnoreCase("400")) {
                                        Toast.makeText(CreateTicket.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(CreateTicket.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                progressDialog.dismiss();
                            }
                        });
            }
        }
    }

    @Override

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The picker is reopened only for request code 112, only when the first permission was
        // granted, and only if a dialog was already created. Any other outcome for that code shows
        // a toast.
        if (requestCode == 112) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (dialog != null) {

                    dialog.show();

                }
            } else {

                Toast.makeText(this, "Permission is Required for getting list of files", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
