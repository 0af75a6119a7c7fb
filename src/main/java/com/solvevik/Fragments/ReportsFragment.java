/*
 * Lets a logged-in user ask for a store report covering a range of months, and lists the reports
 * already requested. On view creation it reads the saved token, builds one shared progress dialog
 * and fetches the request list. It then wires a store spinner, two month pickers and a request
 * button. Each picker stores the chosen month as a millisecond timestamp in a field. The button
 * checks both fields for zero before posting them, with the chosen store label, to the server.
 * Both network replies dismiss the shared dialog, and a status of 0 clears the saved login details
 * and sends the user back to the login screen.
 */
package com.solvevik.Fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.solvevik.Activities.LoginActivity;
import com.solvevik.Adapters.ReportRequestAdapter;
import com.solvevik.Models.ReportRequestModel.ReportRequestResponse;
import com.solvevik.Models.updateUserModels.UpdateUserResponse;
import com.solvevik.NetworkRequests.GetRequests;
import com.solvevik.NetworkRequests.PostRequests;
import com.solvevik.R;
import com.solvevik.Utils.Constant;
import com.solvevik.databinding.FragmentReportsBinding;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class ReportsFragment extends Fragment {

    /**
     * Labels shown in the store spinner; requestReport sends the chosen label's text itself as the
     * "store" parameter, not its index.
     */
    private final String[] store_type = {"All Stores","Amazon Music","Apple Music","Beatport","Callertune Reports","Dailymotion","Ganna","Hungama","Instagram/Facebook","JioSaavn","MX Player","Shazam","Spotify","Tidal","Wynk","Youtube Music"};
    private FragmentReportsBinding fragmentReportsBinding;
    private ReportRequestAdapter reportRequestAdapter;
    private SharedPreferences sharedPreferences;
    /**
     * Read from the "login_details" preferences in onViewCreated and sent as the Authorization
     * header; null when no token is saved.
     */
    private String token;
    private String store;
    /**
     * Today's year, month and day, refreshed each time a picker opens and used only as the date
     * the picker starts on.
     */
    private int yearNow,month,day;
    /**
     * Midnight on the first day of the chosen start and end months, in the device's default time
     * zone; 0 means the month has not been chosen yet, which the request button checks.
     */
    private long startMonthTimestamp,endMonthTimestamp;
    /**
     * One dialog shared by requestReport and requestReportList; each network callback dismisses
     * it, success or error.
     */
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated through data binding so the layout's views can be reached as fields of the
        // binding in later methods.
        fragmentReportsBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_reports, container, false);

        return fragmentReportsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only while the fragment is attached, because everything below needs the
        // activity as a context.
        if (getActivity()!=null && isAdded()) {
            sharedPreferences = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE);
            token = sharedPreferences.getString("token", null);

            initProgressDialog();
            // The dialog must already exist at this point, because requestReportList calls show on
            // it straight away.
            requestReportList();

            ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, store_type);
            fragmentReportsBinding.spinStore.setAdapter(adapter);

            fragmentReportsBinding.spinStore.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    //when any item is selected
                    store = parent.getItemAtPosition(position).toString();

                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            fragmentReportsBinding.startMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showYearDialogStart();
                }
            });

            fragmentReportsBinding.endMonth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showYearDialogEnd();
                }
            });

            fragmentReportsBinding.requestReportBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The both-missing case is tested first; otherwise choosing neither month
                    // would show only the start-month message. For example, with a start month
                    // picked and no end month, startMonthTimestamp is non-zero and
                    // endMonthTimestamp is 0, so the third branch shows the end-month message.
                    if (startMonthTimestamp==0 && endMonthTimestamp==0)
                    {
                        Toast.makeText(getContext(),"Please select start and end month with year",Toast.LENGTH_SHORT).show();
                    }
                    else if(startMonthTimestamp==0)
                    {
                        Toast.makeText(getContext(),"Please select start month with year",Toast.LENGTH_SHORT).show();
                    }
                    else if (endMonthTimestamp==0)
                    {
                        Toast.makeText(getContext(),"Please select end month with year",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        requestReport();
                    }
                }
            });


        }
    }

    private void initProgressDialog() {
        progressDialog = Constant.showProgressDialog(getActivity(), "Loading...");
    }

    /**
     * Opens a month-and-year picker for the start month. It shows the choice as "M/yyyy" text and
     * saves its timestamp into startMonthTimestamp.
     */
    private void showYearDialogStart() {

        final Calendar calendar = Calendar.getInstance();
        // The picker opens at today's date.
        yearNow = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // This runs after today's values are read, so the picker still opens at today; the same
        // Calendar becomes the earliest selectable date, 1 January 2010, keeping the current time
        // of day.
        calendar.set(2010,0,1);

        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The picker's month is zero-based, so 1 is added: month index 2 (March) shows as
                // "3/" followed by the year.
                fragmentReportsBinding.startMonth.setText((month+1)+"/"+year);

                SimpleDateFormat formatter = new SimpleDateFormat("MM/yyyy");
                Date date = null;
                try {
                    // With the "MM/yyyy" pattern and no day given, the parsed Date falls on day 1
                    // of that month at midnight local time. If parsing throws, the timestamp keeps
                    // its previous value, which is 0 when no start month was chosen before.
                    date = formatter.parse((month+1)+"/"+year);
                    startMonthTimestamp = date.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        },yearNow,month,day){
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The same 2010 lower bound is also set before show below, so it holds both on the
                // dialog's creation and on the picker as first built.
                getDatePicker().setMinDate(calendar.getTimeInMillis());

                // Looks up the platform picker's "month" and "day" field ids by name, then keeps
                // the month visible and hides the day, so only month and year can be chosen; the
                // day from onDateSet is ignored anyway.
                getDatePicker().findViewById(getResources().getIdentifier("month", "id", "android")).setVisibility(View.VISIBLE);
                getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
            }
        };
        pickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        pickerDialog.setTitle("Start Month");
        pickerDialog.show();
    }

    /**
     * Works the same way as showYearDialogStart, but writes the endMonth text and
     * endMonthTimestamp.
     */
    private void showYearDialogEnd() {

        final Calendar calendar = Calendar.getInstance();
        yearNow = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(2010,0,1);

        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(),
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                fragmentReportsBinding.endMonth.setText((month+1)+"/"+year);

                SimpleDateFormat formatter = new SimpleDateFormat("MM/yyyy");
                Date date = null;
                try {
                    // With no day in the text, the result is midnight on the first day of the
                    // chosen month, so an end month is stored as its start, not its last day.
                    date = formatter.parse((month+1)+"/"+year);
                    endMonthTimestamp = date.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        },yearNow,month,day) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                getDatePicker().setMinDate(calendar.getTimeInMillis());

                getDatePicker().findViewById(getResources().getIdentifier("month", "id", "android")).setVisibility(View.VISIBLE);
                getDatePicker().findViewById(getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
            }
        };
        pickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        pickerDialog.setTitle("End Month");
        pickerDialog.show();
    }

    /**
     * Posts both month timestamps as decimal strings, with the store label, to the report
     * endpoint. The JSON reply is read only for its status and message.
     */
    private void requestReport() {

        progressDialog.show();

        AndroidNetworking.post(Constant.BASE_URL + PostRequests.requestReport)
                .addHeaders("Authorization", token)
                .addBodyParameter("start_date", String.valueOf(startMonthTimestamp))
                .addBodyParameter("end_date", String.valueOf(endMonthTimestamp))
                .addBodyParameter("store", store)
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
                        // The reply is mapped onto UpdateUserResponse only to reach its status and
                        // message fields.
                        UpdateUserResponse updateUserResponse = new Gson().fromJson(response.toString(), UpdateUserResponse.class);
                        if (updateUserResponse.getStatus() == 200) {
                            Toast.makeText(getActivity(), ""+updateUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (updateUserResponse.getStatus() == 400) {
                            Toast.makeText(getActivity(), ""+updateUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (updateUserResponse.getStatus() == 0) {
                            // Status 0 is treated as an expired session: all saved login details
                            // are cleared, the login screen is started, and finishAffinity closes
                            // this activity and the ones below it in the task, so Back does not
                            // return here.
                            Toast.makeText(getContext(), "Session Expired. Login to continue", Toast.LENGTH_LONG).show();

                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("login_details", Context.MODE_PRIVATE).edit();
                            // commit writes the cleared preferences synchronously, before
                            // LoginActivity starts.
                            editor.clear().commit();
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            getActivity().finishAffinity();
                        } else {
                            Toast.makeText(getActivity(), ""+updateUserResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request only dismisses the dialog; the user sees no message.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Loads the user's earlier report requests into reportRv, or shows the noRequestFL placeholder
     * when there is nothing to list or the status is not 200.
     */
    private void requestReportList() {

        progressDialog.show();

        AndroidNetworking.get(Constant.BASE_URL + GetRequests.requestReportList)
                .addHeaders("Authorization", token)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        ReportRequestResponse reportRequestResponse = new Gson().fromJson(response.toString(), ReportRequestResponse.class);
                        if (reportRequestResponse.getStatus() == 200) {

                            // Only a null body counts as empty here; a non-null but empty body
                            // still hides the placeholder and gives the list an adapter with no
                            // rows.
                            if (reportRequestResponse.getBody()!=null) {

                                fragmentReportsBinding.noRequestFL.setVisibility(View.GONE);

                                fragmentReportsBinding.reportRv.setHasFixedSize(true);
                                // A new layout manager and adapter are created on every successful
                                // load.
                                fragmentReportsBinding.reportRv.setLayoutManager(new LinearLayoutManager(getContext()));
                                reportRequestAdapter = new ReportRequestAdapter(reportRequestResponse.getBody(), getActivity());
                                fragmentReportsBinding.reportRv.setAdapter(reportRequestAdapter);
                            }
                            else
                            {
                                // Hides the list and shows the empty placeholder in its place.
                                fragmentReportsBinding.reportRv.setVisibility(View.GONE);
                                fragmentReportsBinding.noRequestFL.setVisibility(View.VISIBLE);
                            }

                        } else {
                            fragmentReportsBinding.reportRv.setVisibility(View.GONE);
                            fragmentReportsBinding.noRequestFL.setVisibility(View.VISIBLE);
                            Toast.makeText(getContext(), "" + reportRequestResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                    }
                });
    }

}
