package app.auction.chongding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xg.shopmall.entity.UserEntity;
import com.xg.shopmall.testing.ServerTestBase;

import org.robolectric.Robolectric;

import java.util.function.Consumer;

import app.api.ApiFactory;
import app.api.ApiParams;
import app.settings.UserPrefs;
import stubserver.ServerState;

/** Shared steps of the auction tests: signing in as the login screen does, opening screens as the app does. */
public abstract class AuctionTestBase extends ServerTestBase {

    private static int nextMobile = 1000;

    /** Signs a new user in by SMS code through the app's own calls and stores the result as LoginActivity does; returns the uid. */
    protected static String login() {
        String mobile = "1380000" + (nextMobile++);
        ApiFactory.getJfhbApi().requestMobileCode(ApiParams.imgCodeParams(mobile, null, "1")).blockingFirst();
        UserEntity user = ApiFactory.getJfhbApi().registerUserQuick(ApiParams.mobileCodeParams(mobile, ServerState.smsCode(mobile)))
                .blockingFirst();
        UserPrefs.saveLoginResult(user);
        UserPrefs.saveUserInfo(user);
        assertTrue(UserPrefs.isLoggedIn());
        return user.getResult().getUid();
    }

    /** Runs the navigation call from a plain screen and starts the screen it asked for. */
    protected static <T extends Activity> T open(Class<T> type, Consumer<Activity> navigate) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The first fragment of the type in the tree below fm that passes test. */
    protected static <F extends Fragment> F find(FragmentManager fm, Class<F> type, java.util.function.Predicate<F> test) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && test.test(type.cast(f))) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager(), type, test);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The bound row view at the adapter position (scrolled into view first). */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }
}
