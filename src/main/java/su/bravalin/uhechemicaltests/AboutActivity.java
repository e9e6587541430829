/*
 * Shows an about screen with a WebView that loads a small inline HTML page holding one remote
 * image, plus buttons that close the screen or open the calibration or archive screen. The
 * WebView's client hides the view when a load error is reported and shows it again when a page
 * load starts.
 */
package su.bravalin.uhechemicaltests;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        WebView wv = findViewById(R.id.wv1);
        wv.setWebViewClient(new myWebViewClient());
        // The markup is passed as data with the text/html MIME type; the image inside it is
        // fetched from the network when the page renders.
        wv.loadData("<html>" +
                "<body><img src=\"https://shop.example/image/cache/catalog/tovary/case2-isometr-228x228.png\"/></body>" +
                "</html>","text/html", null);
    }

    public void CloseActivity(View view) {
        finish();
    }

    public void onCalibration(View view) {
        startActivity(new Intent(this,CalibrationActivity.class));
    }

    public void onBtnArxiv(View view) {
        startActivity(new Intent(this,ArhivActivity.class));
    }

    public void onClickWebView(View view) {
        WebView wv = findViewById(R.id.wv1);


    }

    /**
     * Together the two callbacks keep the image area visible only while loads succeed, so a failed
     * image fetch collapses the view.
     */
    public class myWebViewClient extends WebViewClient {
        WebView wv = findViewById(R.id.wv1);
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {

            // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
            view.setVisibility(View.GONE);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new load shows the view again; only an error hides it.
            view.setVisibility(View.VISIBLE);
        }
    }

}
