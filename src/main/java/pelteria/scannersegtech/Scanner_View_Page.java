/*
 * Scans QR codes with the camera and hands the decoded text back to the calling activity as the
 * extra "QR" with result code 3000. The camera is configured and started in onResume and stopped
 * in onPause, so it runs only while this screen is in front, and handleResult finishes the
 * activity after its first result.
 */
package pelteria.scannersegtech;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.json.JSONObject;

public class Scanner_View_Page extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;

    private boolean flash=false;

    @Override


    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scanner__view__page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mScannerView = findViewById(R.id.scanner_view);

        findViewById(R.id.flash_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag mirrors the torch state so each tap switches it between on and off.
                flash=!flash;

                mScannerView.setFlash(flash); // Toggle flash
            }
        });

        findViewById(R.id.back_Arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();

            }
        });


    }

    @Override

    public void onResume() {

        super.onResume();

        mScannerView.setAutoFocus(true);

        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        // Restricting the scanner to QR codes keeps other barcode types from reaching
        // handleResult.
        mScannerView.setFormats(formats);
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();

    }

    @Override

    public void onPause() {

        super.onPause();

        mScannerView.stopCamera();

    }

    @Override

    public void handleResult(Result rawResult) {

        String qrRawText = rawResult.getText();
        Log.e("handleResult: ", qrRawText);
        try {
            // Base64-encoded JSON is passed on unchanged; anything else is stripped of brackets
            String qrText = new String(Base64.decode(qrRawText, Base64.DEFAULT));

            // Parsed only as a check: an invalid Base64 string or non-JSON text throws and falls
            // through to the catch branch.
            new JSONObject(qrText);

            Intent data = new Intent();
            data.putExtra("QR", rawResult.getText());
            setResult(3000, data);
            finish();
        } catch (Exception ex) {
            Intent data = new Intent();
            // Strips a leading [" and trailing "] so a one-element JSON array such as ["X"]
            // returns X.
            data.putExtra("QR", qrRawText.replace("[\"", "").replace("\"]", ""));
            setResult(3000, data);
            finish();
        }

    }

}
