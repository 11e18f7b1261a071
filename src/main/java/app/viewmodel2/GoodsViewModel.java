package app.viewmodel2;

import android.app.Application;

import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.SpecialEntity;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.sonic.base.SonicStateViewModel;
import app.util.CommonUtils2;

import d.b.i0;
import d.r.r_2;

import m.b.c1.b;
import m.b.v0.g_2;

/**
 * @method describe 商品页ViewModel
 */
public class GoodsViewModel extends SonicStateViewModel {
    /**
     * The application is passed to the parent type unchanged.
     */
    public GoodsViewModel(@i0 Application application) {
        super(application);
    }

    /**
     * 请求数据
     * @return 页面数据
     */
    public r_2<SpecialEntity> querySpecial(String sort, String sortType, String sortOrder, int pageId, String count, String specialId, String type) {
        // A new holder is made on every call, so each caller reads only its own request's result.
        final r_2<SpecialEntity> languageListSign = new r_2<>();
        // state is read once here, while the params are built, so a later change to it does not
        // affect this request.
        ApiFactory.getInstance().getSpecial(ApiParams.feedParams(state, sort, sortType, sortOrder, pageId, count, specialId, type))
                .subscribeOn(b.d())
                .observeOn(m.b.q0.e.a.b())
                .subscribe(new g_2<SpecialEntity>() {
                    @Override
                    public void accept(SpecialEntity integralBean) throws Exception {
                        // A response failing isResponseValid for the current user key posts null,
                        // the same as an error, so observers cannot tell the two apart.
                        if (CommonUtils2.isResponseValid(CommonUtils2.getUserKey(),integralBean)) {
                            languageListSign.q(integralBean);
                        } else {
                            languageListSign.q(null);
                        }
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a positive state is reset to 1; zero or a negative value is left
                        // unchanged.
                        if (GoodsViewModel.this.state > 0) {
                            GoodsViewModel.this.state = 1;
                        }
                        languageListSign.q(null);
                    }
                });
        // The holder is returned right after subscribing, so callers should read the result from
        // it, not expect it filled.
        return languageListSign;
    }

    /**
     * 请求数据
     * @return 页面数据
     */
    public r_2<FavEntity> queryFavorites(String sort, int pageId, String count) {
        final r_2<FavEntity> languageListSign = new r_2<>();
        // The first argument is the text "false", from String.valueOf(false).
        ApiFactory.getInstance().getFavorites(String.valueOf(false), ApiParams.sidPageParams(state, sort, pageId, count))
                .subscribeOn(b.d())
                .observeOn(m.b.q0.e.a.b())
                .subscribe(new g_2<FavEntity>() {
                    @Override
                    public void accept(FavEntity integralBean) throws Exception {
                        if (CommonUtils2.isResponseValid(CommonUtils2.getUserKey(),integralBean)) {
                            languageListSign.q(integralBean);
                        } else {
                            languageListSign.q(null);
                        }
                    }
                }, new g_2<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in querySpecial, only a positive state is reset to 1.
                        if (GoodsViewModel.this.state > 0) {
                            GoodsViewModel.this.state = 1;
                        }
                        languageListSign.q(null);
                    }
                });
        return languageListSign;
    }
}
