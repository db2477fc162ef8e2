/*
 * Checks IntentRouter's three entry points. handleIntent registers the callback and starts
 * function codes; launch starts or reuses the container activity; dispatch filters view ids before
 * calling an ActionHandler. Each test uses a fresh router on the Robolectric application.
 */
package com.bridetra.platform.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bridetra.platform.CallbackRegistry;
import com.bridetra.platform.IDKSDKCallBack;
import com.bridetra.platform.dispatch.ActionDispatcher;
import com.bridetra.platform.ui.DKContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IntentRouterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * IDKSDKCallBack has no methods to implement, so an empty body serves; these tests only check
     * where it is registered.
     */
    private final IDKSDKCallBack callBack = new IDKSDKCallBack() {
    };

    private Intent containerIntent() {
        return new Intent(app, DKContainerActivity.class);
    }

    // --- handleIntent ---

    @Test
    public void handleIntentPutsTheRegistryIdInTheIntent() {
        // Registering once first reveals the current counter, so the id that handleIntent
        // registers should be the next one: if register returns 4, the intent carries 5.
        int previousId = CallbackRegistry.register(callBack);
        Intent intent = containerIntent();
        new IntentRouter().handleIntent(app, intent, callBack);
        assertEquals(previousId + 1, intent.getIntExtra("sdk_callback_id", -1));
    }

    @Test
    public void handleIntentStartsOnlyFunctionCodesStrictlyBetween10000And10100() {
        // Both bounds are excluded, and 0 from getStartedFunction means nothing was started.
        int[] codes = {10000, 10001, 10099, 10100};
        int[] started = {0, 10001, 10099, 0};
        for (int i = 0; i < codes.length; i++) {
            IntentRouter router = new IntentRouter();
            router.handleIntent(app, containerIntent().putExtra("function_code", codes[i]), callBack);
            assertEquals("code " + codes[i], started[i],
                    ((ActionDispatcher) router.getDispatcher()).getStartedFunction());
        }
    }

    // --- launch ---

    @Test
    public void launchWithoutContainerStartsTheContainerWithViewIdAndLoginInfo() {
        IntentRouter router = new IntentRouter();
        // Starting from the application context needs a new task.
        router.handleIntent(app, containerIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), callBack);
        // With no container set, launch starts DKContainerActivity and passes view id 150, with
        // the login info wrapped in a Bundle under the same key.
        router.launch(new ViewRequest(150), "login-info");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DKContainerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(150, started.getIntExtra("sdk_view_id", -1));
        Bundle info = started.getBundleExtra("dk_autologin_info");
        assertEquals("login-info", info.getSerializable("dk_autologin_info"));
    }

    @Test
    public void launchWithContainerShowsTheViewThere() {
        // setup() creates the container so it can be handed to the router before launch.
        DKContainerActivity container = Robolectric.buildActivity(DKContainerActivity.class).setup().get();
        IntentRouter router = new IntentRouter();
        router.setContainerActivity(container);
        ViewRequest request = new ViewRequest(150);
        router.launch(request, null);

        assertSame(request, container.getCurrentRequest());
        // Showing a view in an existing container must not start another activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // --- dispatch ---

    @Test
    public void dispatchReachesTheHandlerOnlyForViewIds101To199And301To399() {
        final Object payload = new Object();
        final List<Integer> handled = new ArrayList<Integer>();
        ActionHandler handler = new ActionHandler() {
            @Override
            public void handle(ViewRequest request, Object data, int arg) {
                // The handler must receive the payload and the extra argument unchanged.
                assertSame(payload, data);
                assertEquals(7, arg);
                handled.add(request.getViewId());
            }
        };
        IntentRouter router = new IntentRouter();
        for (int id : new int[] {100, 101, 199, 200, 300, 301, 399, 400}) {
            router.dispatch(new ViewRequest(id), handler, payload, 7);
        }
        // Ids 100, 200, 300 and 400 are dropped, and the ids that pass arrive in call order.
        assertEquals(Arrays.asList(101, 199, 301, 399), handled);
    }
}
