package app.api;

import lib.net.ApiManager;

public final class ApiFactory {

    /**
     * Both factories build the same ShopApi interface against different hosts.
     */
    public static ShopApi getApi() {
        return ApiManager.getInstance().create(ShopApi.class, "https://main.mall.example/");
    }

    public static ShopApi getJfhbApi() {
        return ApiManager.getInstance().create(ShopApi.class, "https://bonus.mall.example/");
    }
}
