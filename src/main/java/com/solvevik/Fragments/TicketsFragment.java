/*
 * Lists the user's support tickets, filtered by status, and opens the chat or creation screen for
 * them. On view creation it reads the saved token, builds the progress dialog and sets up a status
 * spinner whose selection calls getTickets with "0", "1" or "all". getTickets fetches every
 * ticket, filters them on the device by their status string, refills one shared list and sets a
 * new adapter on it. Adapter clicks come back through onItemClicked, which reads that same list by
 * position to open the chat for a ticket. onResume reloads with "all", so coming back from another
 * screen refreshes the list.
 */
package com.solvevik.Fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Activities.CreateTicket;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Activities.TicketChat;
import com.solvevik.Adapters.AttachmentAdapter;
import com.solvevik.Adapters.TicketParentAdapter;
import com.solvevik.Models.TicketParentModel;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.FragmentTicketsBinding;
import com.jaiselrahman.filepicker.model.MediaFile;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketsFragment extends Fragment implements TicketParentAdapter.AdapterCallback {

    /**
     * Spinner labels; the listener matches them by text, ignoring case, not by position.
     */
    private final String[] ticket_type = {"All","Pending","Done"};
    private final String[] reason_type = {"Artist Digital Presence","Change in Release","Callertune Codes","Delivery Status","Takedown Request","Others"};
    /**
     * Shared between getTickets, which clears and refills it, and onItemClicked, which indexes
     * into it; the adapter gets this same instance, so adapter positions match list indexes.
     */
    private final ArrayList<TicketParentModel> ticketParentModelArrayList = new ArrayList<>();
    private final ArrayList<Uri> docPaths = new ArrayList<>();
    private final ArrayList<String> filenames = new ArrayList<>();
    private FragmentTicketsBinding fragmentTicketsBinding;
    private TicketParentAdapter adapter;
    private String description_;
    private String reason_;
    private SharedPreferences sharedPreferences;
    private String token;
    private AttachmentAdapter attachmentAdapter;
    private ProgressDialog progressDialog;
    private ArrayList<MediaFile> files;

    public TicketsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentTicketsBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_tickets, container, false);
        return fragmentTicketsBinding.getRoot();
    }

    /**
     * Must run before any getTickets call, since getTickets shows the dialog straight away;
     * onViewCreated creates it before wiring the spinner, and onResume runs after onViewCreated.
     */
    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() != null && isAdded()) {

            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", null);

            initProgressDialog();

            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, ticket_type);
            fragmentTicketsBinding.spinReleaseType.setAdapter(adapter);

            fragmentTicketsBinding.spinReleaseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //when any item is selected
                    if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("pending")) {
                        getTickets(token, "0");
                    } else if (parent.getItemAtPosition(position).toString().equalsIgnoreCase("done")) {
                        getTickets(token, "1");
                    } else {
                        getTickets(token, "all");
                    }

                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            fragmentTicketsBinding.btnCreateTicket.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTicket(view);
                }
            });
        }
    }

    /**
     * The type is not sent to the server: every call fetches the full ticket list, and the
     * filtering happens on the device.
     */
    private void getTickets(String token, String type) {

        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.getTickets)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        // A reply that comes after the user has left this screen has no activity
                        // to show it in.
                        if (getActivity() == null) {
                            return;
                        }
                        try {
                            if (response.getString("status").equalsIgnoreCase("200")) {

                                JSONArray jsonArray = response.getJSONArray("body");

                                // The list is cleared before each refill, so repeated loads from
                                // the spinner or onResume do not add duplicate entries.
                                ticketParentModelArrayList.clear();

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    TicketParentModel ticketParentModel = new TicketParentModel();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    // With type "0", only tickets whose status is "0" are kept.
                                    // With "all", a ticket fails this test unless its status is
                                    // itself "all", and the branch below takes it instead.
                                    if (jsonObject.getString("status").equalsIgnoreCase(type)) {

                                        // A missing field throws JSONException, which ends the
                                        // whole update: tickets added before it stay in the list,
                                        // but the count and adapter are not updated.
                                        ticketParentModel.setTicket_id(jsonObject.getString("ticket_id"));
                                        ticketParentModel.setDate(jsonObject.getString("date"));
                                        ticketParentModel.setReason(jsonObject.getString("reason"));
                                        ticketParentModel.setStatus(jsonObject.getString("status"));
                                        ticketParentModel.setTotal(jsonObject.getString("total"));

                                        ticketParentModelArrayList.add(ticketParentModel);
                                    } else if (type.equalsIgnoreCase("all")) {
                                        ticketParentModel.setTicket_id(jsonObject.getString("ticket_id"));
                                        ticketParentModel.setDate(jsonObject.getString("date"));
                                        ticketParentModel.setReason(jsonObject.getString("reason"));
                                        ticketParentModel.setStatus(jsonObject.getString("status"));
                                        ticketParentModel.setTotal(jsonObject.getString("total"));

                                        ticketParentModelArrayList.add(ticketParentModel);
                                    }

                                }

                                // The count is the size of the filtered list, not of the full
                                // server response.
                                fragmentTicketsBinding.tvTotalTickets.setText("Total Tickets: "+ticketParentModelArrayList.size());

                                fragmentTicketsBinding.ticketsRv.setHasFixedSize(true);
                                fragmentTicketsBinding.ticketsRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                // The fragment passes itself as the adapter callback, so row
                                // clicks arrive in onItemClicked.
                                adapter = new TicketParentAdapter(ticketParentModelArrayList, getActivity(), TicketsFragment.this);
                                fragmentTicketsBinding.ticketsRv.setAdapter(adapter);


                            } else if (response.getString("status").equalsIgnoreCase("400")) {
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            } else if (response.getString("status").equalsIgnoreCase("0")) {
                                // Status "0" means an expired session: saved login details are
                                // cleared, the login screen is started and finishAffinity closes
                                // the activities below it in the task.
                                Toast.makeText(getContext(), "Session Expired. Login to continue", Toast.LENGTH_LONG).show();

                                SharedPreferences.Editor editor = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit();
                                editor.clear().commit();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                getActivity().finishAffinity();
                            } else {
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request only dismisses the dialog; no message is shown.
                        progressDialog.dismiss();
                    }
                });


    }

    @Override
    public void onItemClicked(int position) {

        TicketParentModel ticketParentModel = ticketParentModelArrayList.get(position);

        Intent intent = new Intent(getActivity(), TicketChat.class);
        intent.putExtra("ticket_id",ticketParentModel.getTicket_id());
        startActivity(intent);
    }

    /**
     * Opens the ticket creation screen; the view argument is not used.
     */
    public void showTicket(View view) {
        startActivity(new Intent(getActivity(), CreateTicket.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        getTickets(token,"all");

    }
}
