// Stand-in for AgentWeb 4 (not served by any registry), written for this app: returning true refuses the permissions a page asks for.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
