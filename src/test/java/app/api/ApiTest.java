/*
 * Robolectric tests drive the app's real API client against a local server and check three things.
 * First, the sign that ApiParams puts in a search matches an independent MD5 computation, and the
 * server refuses a parameter changed after signing. Second, an SMS-code login lets a favourite be
 * added and then listed. Third, a search sent with the cache flag "true" is answered from a stored
 * answer after the server is stopped. waitFor and port are inherited from ServerTestBase.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.xg.shopmall.entity.FavEntity;
import com.xg.shopmall.entity.GoodsEntity;
import com.xg.shopmall.entity.ItemInfo;
import com.xg.shopmall.entity.MsgInfo;
import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.settings.UserPrefs;
import app.util.CommonUtils2;
import stubserver.ShopServer;

/**
 * The app's own ApiFactory calls, with the parameters ApiParams builds, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiTest extends ServerTestBase {

    /**
     * Builds the parameter map of a keyword search on page 1. Each call returns a freshly built
     * map with its own sign.
     */
    private static Map<String, String> search(String keyword) {
        // As BaseActivity searches a keyword.
        return ApiParams.searchFilterParams(keyword, null, 0, null, null, null, null, null, 1, "1", 1);
    }

    /**
     * Collects the source ids of the answer's goods in answer order, so two answers can be
     * compared by list equality.
     */
    private static List<String> ids(GoodsEntity answer) {
        List<String> ids = new ArrayList<>();
        for (ItemInfo item : answer.getResult().goodsInfo) {
            ids.add(item.getSource_id());
        }
        return ids;
    }

    /** The sign as the server checks it, computed here on its own: MD5 of the sorted k=v&...&key=..., hex chars 6..14. */
    private static String expectedSign(Map<String, String> params) throws Exception {
        // TreeMap orders the keys by natural String order. The sign entry is skipped, so {page=1,
        // keyword=k, sign=x} becomes "keyword=k&page=1&" before the key part is appended.
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (!e.getKey().equals("sign")) {
                text.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        text.append("key=YOUR_SIGN_KEY");
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            // Each digest byte becomes two lowercase hex digits, giving 32 characters in all.
            hex.append(String.format("%02x", b));
        }
        // The sign is the eight characters at indexes 6 through 13 of that hex string.
        return hex.substring(6, 14);
    }

    @Test
    public void signedSearchReturnsOnlyMatchingGoodsAndATamperedRequestIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, String> params = search("耳机");
        assertEquals("耳机", params.get("keyword"));
        // Equality proves that ApiParams signs the same sorted text with the same digest slice.
        assertEquals(expectedSign(params), params.get("sign"));

        // The cache argument is null here; the cache test below passes "true" or "false".
        GoodsEntity answer = ApiFactory.getApi().searchKeyword(null, params).blockingFirst();
        assertTrue(CommonUtils2.checkResult(context, answer));
        assertFalse(answer.getResult().goodsInfo.isEmpty());
        for (ItemInfo item : answer.getResult().goodsInfo) {
            assertTrue(item.getTitle(), item.getTitle().contains("耳机"));
        }
        // checkResult on a successful answer raises no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // A parameter changed after signing: the server refuses it and the response check says why.
        Map<String, String> tampered = new HashMap<>(params);
        // Only the keyword changes while the old sign stays, so the sign the server computes no
        // longer matches.
        tampered.put("keyword", "炒锅");
        GoodsEntity refused = ApiFactory.getApi().searchKeyword(null, tampered).blockingFirst();
        // A refused request still arrives as an answer with a nonzero code rather than as an
        // error.
        assertNotEquals(0, refused.getCode());
        assertFalse(CommonUtils2.checkResult(context, refused));
        // The toast is awaited for up to 2000 ms before its text is compared with the server's
        // message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 2_000);
        assertEquals(refused.getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals("签名错误", refused.getMessage());
    }

    @Test
    public void favouriteAddedAfterSmsLoginShowsInTheList() {
        String mobile = "13900000009";
        // Requesting a code first makes the server issue one for this number, which
        // ShopServer.smsCode then reads back for the quick registration.
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, null)).blockingFirst();
        UserEntity user = ApiFactory.getJfhbApi()
                .registerUserQuick(ApiParams.mobileCodeParams(mobile, ShopServer.smsCode(mobile))).blockingFirst();
        assertEquals(0, user.getCode());
        // The saved login result is what the following favourite calls run under.
        UserPrefs.saveLoginResult(user);

        FavEntity before = ApiFactory.getApi().fetchFavoriteList(ApiParams.pageIndexParams(1)).blockingFirst();
        assertEquals(0, before.getCode());
        // A new user may get either a null list or an empty one; both count as no favourites.
        assertTrue(before.getResult().getFavList() == null || before.getResult().getFavList().isEmpty());

        // The detail screen adds with its current state 0 (not yet a favourite).
        MsgInfo added = ApiFactory.getApi().addFavorite(ApiParams.collectParams(0, "600012", "59.00", "59.00")).blockingFirst();
        // The server's message is the assertion text, so a refusal shows its reason.
        assertEquals(added.getMessage(), 0, added.getCode());
        FavEntity after = ApiFactory.getApi().fetchFavoriteList(ApiParams.pageIndexParams(1)).blockingFirst();
        assertEquals(1, after.getResult().getFavList().size());
        assertEquals("600012", after.getResult().getFavList().get(0).getSource_id());
    }

    @Test
    public void cacheHeaderServesTheStoredAnswerWhenTheNetworkFails() throws Exception {
        // The first search with cache flag "true" is answered online, and that answer is the one
        // expected later.
        List<String> online = ids(ApiFactory.getApi().searchKeyword("true", search("坚果")).blockingFirst());
        assertFalse(online.isEmpty());
        // With the server stopped, any request that is not served from storage fails at the
        // network.
        ShopServer.stop();
        try {
            // A new request (new timestamp and sign) for the same search gets the stored answer.
            assertEquals(online, ids(ApiFactory.getApi().searchKeyword("true", search("坚果")).blockingFirst()));
            // Without the header, or for a search never stored, the failure reaches the caller.
            assertFails(search("坚果"), "false");
            // This keyword was never searched, so nothing is stored for it even with the flag
            // "true".
            assertFails(search("饼干"), "true");
        } finally {
            // The server restarts on the same port in finally, so later tests find it even after a
            // failed assertion.
            ShopServer.start(port);
        }
    }

    /**
     * Passes only if the call throws; blockingFirst surfaces the network error as a
     * RuntimeException.
     */
    private static void assertFails(Map<String, String> params, String cache) {
        try {
            ApiFactory.getApi().searchKeyword(cache, params).blockingFirst();
            fail("answered without a server: " + params.get("keyword") + " cache=" + cache);
        } catch (RuntimeException expected) {
            // the network error
        }
    }
}
