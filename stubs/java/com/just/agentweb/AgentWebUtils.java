// Stand-in for AgentWeb 4 (not served by any registry), written for this app.
package com.just.agentweb;

import android.content.Context;

public class AgentWebUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
