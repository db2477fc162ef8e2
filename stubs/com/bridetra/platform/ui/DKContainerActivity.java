// Stand-in for the platform SDK's container activity (the real SDK is not available here).
package com.bridetra.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bridetra.platform.control.ViewRequest;

public class DKContainerActivity extends Activity {
    private TextView textView;
    private ViewRequest currentRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.textView = new TextView(this);
        setContentView(this.textView);
    }

    /** Keeps the request as the current one and says which view id is shown. */
    public void showView(ViewRequest request, Object data) {
        this.currentRequest = request;
        if (this.textView != null) {
            this.textView.setText("Showing view " + request.getViewId());
        }
    }

    public ViewRequest getCurrentRequest() {
        return this.currentRequest;
    }
}
