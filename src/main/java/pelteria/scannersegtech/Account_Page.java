/*
 * Shows the stored account details and lets the user save a mail address, close the app, or unlock
 * extra modes through repeated button taps. On creation the four text fields are filled from
 * shared preferences. Tapping the single or multiple button enough times opens a password dialog
 * whose expected password is built from the stored username. A correct password sets a static flag
 * on Home_Select_Page, and closing resets those flags to zero.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;
import pelteria.scannersegtech.Utils.Utils;

public class Account_Page extends AppCompatActivity {
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.single_selected)
    Button single_selected;
    @BindView(R.id.multiselected)
    Button multiselected;
    @BindView(R.id.submit_email)
    TextView submit_email;
    @BindView(R.id.add_email)
    EditText add_email;
    @BindView(R.id.industry_name)
    EditText industry_name;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.name)
    EditText name;
    /**
     * Tap counters for the unlock buttons; the click handlers below compare them against their
     * thresholds.
     */
    int multiselect = 0;
    int enter_single = 0;
    Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account__page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Binding has to come after setContentView so the annotated views exist, and the fields
        // below are used only after it.
        ButterKnife.bind(this);
        multiselect = 0;
        enter_single = 0;
        // Each field shows the string the preference helper returns for its key.
        name.setText(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.NAME));
        industry_name.setText(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.IND_NAME));
        username.setText(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.USERNAME));
        add_email.setText(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.MAIL_EMAIL));

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the shared flags so no unlocked mode carries over, then finishes every
                // activity in this task.
                Home_Select_Page.data_check = 0;
                Home_Select_Page.multiselect = 0;
                Home_Select_Page.enter_single = 0;
                finishAffinity();
            }
        });

        submit_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is saved only when this check passes; otherwise nothing is stored.
                if (Utils.validEdittext(add_email, context)) {
                    SharedPreferenceUtils.with(context).saveStringPreference(SharedPreferenceText.MAIL_EMAIL, add_email.getText().toString());
                }
            }
        });

        multiselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter stops at 8, so taps one to eight only count and the ninth and every
                // later tap opens the dialog.
                if(multiselect>7){
                    openpassword("multiple");
                }else{
                    multiselect = multiselect + 1;
                }

            }
        });

        single_selected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the counter keeps rising, so taps one to five only count and each tap from
                // the sixth on opens the dialog.
                if(enter_single>4){
                     openpassword("single");
                    enter_single = enter_single + 1;
                }else{
                    enter_single = enter_single + 1;
                }
            }
        });
    }


    /**
     * Any type other than "single" is treated as the multiple mode when a match is found.
     */
    void openpassword(final String type){
        final Dialog     dialog = Utils.customizedialog(context, R.layout.password_for_permission);
        final EditText   passwords = (EditText)dialog.findViewById(R.id.password);
        Button login = (Button)dialog.findViewById(R.id.login);
        final TextView close_now = (TextView)dialog.findViewById(R.id.close_now);
        close_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.USERNAME);
                // Each password is five characters of the stored username plus a fixed suffix; for
                // a 12-character name, single uses indices 6 to 10 and multi uses indices 2 to 6.
                String single_pwd = username.substring(username.length()-6,username.length()-1);
                String multi_pwd = username.substring(username.length()-10,username.length()-5);
                if(type.equals("single")) {
                    if (passwords.getText().toString().equals(single_pwd + "@123")) {
                        Home_Select_Page.enter_single = 1;
                    }
                }else{
                    if (passwords.getText().toString().equals(multi_pwd + "@123")) {
                        Home_Select_Page.multiselect = 1;
                    }
                }
                // The dialog closes whether or not the password matched, and a wrong entry leaves
                // the flags unchanged.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
