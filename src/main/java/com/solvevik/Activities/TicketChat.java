/*
 * Shows one support ticket, with its reason, status, date and reply thread, and lets the user post
 * a reply. onCreate reads the auth token from the "login_details" preferences and the ticket id
 * from the launching intent, then fetches the ticket. A successful reply clears the input and
 * fetches the whole ticket again, so the thread is rebuilt from the server rather than appended
 * locally. Both requests share the token field and a single progress dialog.
 */
package com.solvevik.Activities;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Adapters.ChildTicketAdapter;
import com.solvevik.Models.childTicketModels.ChildTicketResponse;
import com.solvevik.Models.childTicketModels.RepliesItem;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.ActivityTicketChatBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketChat extends AppCompatActivity {

    private ActivityTicketChatBinding activityTicketChatBinding;
    private SharedPreferences sharedPreferences;
    private String token;
    private ChildTicketAdapter childTicketAdapter;
    private List<RepliesItem> repliesItemArrayList = new ArrayList<>();
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTicketChatBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_chat);
        sharedPreferences = getSharedPreferences("login_details", MODE_PRIVATE);
        // If no token was saved this is null, and it is passed unchanged as the Authorization
        // header on both requests.
        token = sharedPreferences.getString("token", null);
        // This must come before getTicketData, which shows the dialog straight away.
        initProgressDialog();
        String ticket_id = getIntent().getStringExtra("ticket_id");
        getTicketData(token, ticket_id);

        activityTicketChatBinding.sendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a completely empty field is rejected; a message made of spaces is sent.
                if(activityTicketChatBinding.edtMessage.getText().toString().length() == 0){
                    Toast.makeText(TicketChat.this, "Please enter your reply", Toast.LENGTH_SHORT).show();
                } else {
                    replyTicket(activityTicketChatBinding.edtMessage.getText().toString(), ticket_id);
                }
            }
        });
    }

    /**
     * Fetches the ticket by id and maps the whole JSON response onto ChildTicketResponse with
     * Gson. All later reads go through getBody().
     */
    private void getTicketData(String token, String ticket_id){
        progressDialog.show();
        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getTicketById)
                .addHeaders("Authorization", token)
                .addQueryParameter("ticket_id", ticket_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        ChildTicketResponse childTicketResponse = new Gson().fromJson(response.toString(), ChildTicketResponse.class);
                        activityTicketChatBinding.reasonTv.setText(childTicketResponse.getBody().getReason());
                        // Only status 0 counts as open. Any other value, such as 1 or 2, shows
                        // "Done" and hides the bottom input bar, so closed tickets take no
                        // replies.
                        if(childTicketResponse.getBody().getStatus() == 0){
                            activityTicketChatBinding.statusTv.setText("Pending");
                        } else {
                            activityTicketChatBinding.bottom.setVisibility(View.GONE);
                            activityTicketChatBinding.statusTv.setText("Done");
                        }

                        // Keeps the text before "T" of a value shaped like yyyy-MM-ddThh:mm:ss and
                        // reparses it as yyyy-MM-dd. It is then shown as dd-MM-yyyy, so
                        // year-month-day becomes day-month-year. A value with no "T" is parsed
                        // whole.
                        String[] dateParts = childTicketResponse.getBody().getDate().split("T");
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = null;
                        try {
                            date = inputFormat.parse(dateParts[0]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                        String finalDate = displayFormat.format(date);
                        activityTicketChatBinding.dateTv.setText(finalDate);

                        activityTicketChatBinding.description.setText(childTicketResponse.getBody().getReply());

                        // When replies are null, the adapter set by an earlier fetch stays in
                        // place and keeps showing the old thread.
                        if(childTicketResponse.getBody().getReplies() != null){
                            // This clears the previous list before the field is pointed at the
                            // server's new list. A new adapter is then built on every fetch, which
                            // redraws the entire thread.
                            repliesItemArrayList.clear();
                            repliesItemArrayList = childTicketResponse.getBody().getReplies();
                            activityTicketChatBinding.chatRv.setHasFixedSize(true);
                            activityTicketChatBinding.chatRv.setLayoutManager(new LinearLayoutManager(TicketChat.this));
                            childTicketAdapter = new ChildTicketAdapter(repliesItemArrayList, TicketChat.this);
                            activityTicketChatBinding.chatRv.setAdapter(childTicketAdapter);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                    }
                });
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(this, "Loading...");
    }

    /**
     * Posts the reply with an empty attachment. sent_by is "user", the same value
     * ChildTicketAdapter uses to draw a message as the user's bubble.
     */
    private void replyTicket(String reply, String ticket_id){
        progressDialog.show();
        AndroidNetworking.post(Constant.BASE_URL + PostRequests.replyTicket)
                .addBodyParameter("ticket_id", ticket_id)
                .addBodyParameter("reply", reply)
                .addBodyParameter("attachement", "")
                .addBodyParameter("sent_by", "user")
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")){
                                activityTicketChatBinding.edtMessage.setText("");
                                // Re-fetching the ticket picks up the stored reply in server order
                                // instead of inserting it locally.
                                getTicketData(token, ticket_id);
                            } else if(response.getString("status").equalsIgnoreCase("400")){
                                Toast.makeText(TicketChat.this, response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(TicketChat.this, "Something went wrong", Toast.LENGTH_SHORT).show();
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
