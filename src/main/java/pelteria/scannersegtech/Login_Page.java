/*
 * Signs a user in against a remote login call and sends them on to Home_Select_Page. A returning
 * user skips the form, because a stored user ID is taken as an existing session. On a successful
 * reply, loginpage shows a welcome dialog and stores the returned user fields in shared
 * preferences. It then opens the home page after a fixed delay. Separately, the shared field code
 * tracks a hidden tap sequence across three views that can hide the data view.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import pelteria.scannersegtech.Network.ServiceGenerator;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;
import pelteria.scannersegtech.Utils.Utils;

public class Login_Page extends AppCompatActivity {
    Context context = this;
    Button login;
    ProgressDialog progressDialog;
    /**
     * Progress of the hidden tap sequence. It runs 0–3 by taps on icons, 3–5 by taps on facility
     * and 5–7 by taps on lastactivate.
     */
    int code = 0;
    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.facility)
    TextView facility;
    @BindView(R.id.icons)
    ImageView icons;
    @BindView(R.id.lastactivate)
    TextView lastactivate;
    @BindView(R.id.data)
    View data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login__page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ButterKnife.bind(this);
        // The device's secure Android ID prefills the user name field, so the user normally types
        // only the password.
        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        user_name.setText(android_id);
        login = findViewById(R.id.login);
        progressDialog = Utils.getProgressDialog(context, false);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && short-circuits, so the password is checked only once the user name passes
                // validation.
                if (Utils.validEdittext(user_name, context) && Utils.validEdittext(password, context))
                    loginpage();
            }
        });
        // A non-empty stored ID_USER means a login already succeeded. finish() does not end
        // onCreate, so the tap listeners below are still attached.
        String no = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.ID_USER);
        if (no.length() > 0) {
            startActivity(new Intent(getApplicationContext(), Home_Select_Page.class));
            finish();
        }

        // Hidden tap sequence: icons, then facility, then lastactivate hides the data view
        icons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capped at 3, so extra taps on icons have no effect once the first stage is
                // complete.
                if (code < 3)
                    code = code + 1;
            }
        });

        facility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps here count only after exactly three icon taps. For example, two icon taps
                // leave code at 2 and facility taps do nothing.
                if (code >= 3 && code < 5)
                    code = code + 1;
            }
        });

        lastactivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (code >= 5 && code < 7)
                    code = code + 1;
                // The data view is hidden only on the tap that reaches 6. That is three icon taps,
                // then two facility taps, then one lastactivate tap; a further tap moves code to 7
                // and does not hide it again.
                if (code == 6) {
                    data.setVisibility(View.GONE);
                }
            }
        });

    }

    void loginpage() {
        progressDialog.show();
        // Field values are read when the request is built, so edits made while the request is in
        // flight are not sent.
        Call<ResponseBody> call = new ServiceGenerator().data().login(user_name.getText().toString(), password.getText().toString());

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                try {
                    String data = response.body().string();
                    JSONObject jsonObject = new JSONObject(data);
                    // Only the exact message "success" counts as a login. Any other value shows
                    // the toast.
                    if (jsonObject.getString("message").equals("success")) {
                        JSONObject userdata = jsonObject.getJSONObject("user");
                        String id = userdata.getString("id");
                        String username = userdata.getString("username");
                        String name = userdata.getString("name");
                        String hcc_id = userdata.getString("ind_id");
                        String hcc_username = userdata.getString("ind_name");
                        // The dialog appears before the preferences are written, and all five
                        // values are saved before the delayed navigation runs.
                        welcomepopup(hcc_username);
                        SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.ID_USER, id);
                        SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.ID_HEALTHCARE, hcc_id);
                        SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.USERNAME, username);
                        SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.NAME, name);
                        SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.IND_NAME, hcc_username);
                        // The 3000 ms delay keeps the welcome dialog visible before this activity
                        // is finished.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getApplicationContext(), Home_Select_Page.class));
                                finish();
                            }
                        }, 3000);
                    } else {
                        Utils.showToast(context, "Invalid User");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure only dismisses the progress dialog, with no message to the
                // user.
                progressDialog.dismiss();
            }

        });

    }


    /**
     * The dialog is built from welcome_layout and shows the ind_name value returned by the login
     * response.
     */
    void welcomepopup(String hospital) {
        Dialog dialog = Utils.customizedialog(context, R.layout.welcome_layout);
        TextView name = dialog.findViewById(R.id.welcome_Data);
        name.setText("Welcome " + hospital);
        dialog.show();

    }


}
