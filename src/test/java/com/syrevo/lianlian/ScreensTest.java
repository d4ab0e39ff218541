/*
 * Robolectric tests for the community, my-dynamic, my-topic-list and protocol screens, driven by
 * taps through MainActivityTest.tap and checked through view state, child fragment managers and
 * Robolectric shadows.
 */
package com.syrevo.lianlian;

import static com.syrevo.lianlian.MainActivityTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.syrevo.lianlian.ui.activity.*;
import com.syrevo.lianlian.ui.adapter.TopicListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static FragmentManager children(CommunityActivity activity) {
        // Social children live in the child manager of the fragment in fragment_main_social, not
        // the activity's manager; the lookup is repeated after recreate because the activity and
        // fragments are new objects.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_main_social).getChildFragmentManager();
    }

    private static boolean checked(Activity activity, int id) {
        // Casting to Checkable covers RadioButton and any other checkable view.
        return ((Checkable) activity.findViewById(id)).isChecked();
    }

    @Test
    public void communityTitleBarReturnsToDiscoverOpensMyDynamicsAndCloses() {
        CommunityActivity activity = Robolectric.setupActivity(CommunityActivity.class);
        // Selecting my first makes the title bar's return to discover observable.
        tap(activity, R.id.btn_tab_social_my);
        tap(activity, R.id.rl_title_bar);
        assertTrue(checked(activity, R.id.btn_tab_discover_social));
        // The shadow only records the started intent instead of launching it, and
        // getNextStartedActivity reads that record.
        tap(activity, R.id.iv_title_right);
        assertEquals(MyDynamicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(activity, R.id.iv_title_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void socialTabsSwitchChildrenAndKeepThePageOnRecreate() {
        ActivityController<CommunityActivity> controller = Robolectric.buildActivity(CommunityActivity.class).setup();
        CommunityActivity activity = controller.get();
        // The community header must show the social tab group.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tab_group_social).getVisibility());
        // Discover is the default child on a fresh start.
        Fragment discover = children(activity).findFragmentByTag("tag_discover");
        tap(activity, R.id.btn_tab_social_my);
        Fragment dynamic = children(activity).findFragmentByTag("tag_dynamic");
        assertTrue(discover.isHidden());
        assertFalse(dynamic.isHidden());
        tap(activity, R.id.btn_tab_discover_social);
        // Going back gives the same discover instance, so children are hidden and shown rather
        // than replaced.
        assertSame(discover, children(activity).findFragmentByTag("tag_discover"));
        assertFalse(discover.isHidden());
        assertTrue(dynamic.isHidden());

        // Exactly two children after recreation means restoring added no duplicates.
        controller.recreate();
        FragmentManager restored = children(controller.get());
        assertEquals(2, restored.getFragments().size());
        // Discover was selected last, so dynamic must still be hidden after recreation.
        assertTrue(restored.findFragmentByTag("tag_dynamic").isHidden());
        tap(controller.get(), R.id.btn_tab_social_my);
        // After selecting my and recreating again, discover stays hidden, so the chosen page
        // survives.
        controller.recreate();
        assertTrue(children(controller.get()).findFragmentByTag("tag_discover").isHidden());
    }

    @Test
    public void myDynamicPagerAndRadioTabsFollowEachOther() {
        MyDynamicActivity activity = Robolectric.setupActivity(MyDynamicActivity.class);
        // Both title bar extras must be gone on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.top_bar_layout_in_dynamic).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_topic_detail_content_next).getVisibility());
        ViewPager pager = activity.findViewById(R.id.viewPager_my_dynamic);
        // Page titles come from the pager's adapter; page 1 is the topic page.
        assertEquals("我的话题", pager.getAdapter().getPageTitle(1));
        tap(activity, R.id.btn_tab_my_topic);
        // Tapping the topic radio moves the pager to page 1, and moving the pager to page 0 checks
        // the dynamic radio, so each follows the other.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(checked(activity, R.id.btn_tab_my_dynamic));

        // instantiateItem gives the fragment already made for page 1 after it was shown; its root
        // view must be the topic RecyclerView.
        RecyclerView list = (RecyclerView) ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView();
        assertTrue(list.getAdapter() instanceof TopicListAdapter);
    }

    @Test
    public void myTopicListShowsOneRowPerTopic() throws Exception {
        // Started before the activity so its topic request reaches this server; it is stopped at
        // the end instead of in an After method.
        FakeApi api = new FakeApi("/topics/mine", "[{\"title\":\"Run\"},{\"title\":\"Swim\"}]");
        MyTopicListActivity activity = Robolectric.setupActivity(MyTopicListActivity.class);
        RecyclerView list = activity.findViewById(R.id.my_topic_list_recycler_view);
        // Polls until both rows are laid out; child 1 is the second topic because rows keep the
        // response order.
        FakeApi.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("Swim", ((TextView) list.getChildAt(1)).getText().toString());
        api.server.stop(0);
    }

    @Test
    public void protocolPageKeepsLinksInsideAndCloses() {
        ProtocolActivity activity = Robolectric.setupActivity(ProtocolActivity.class);
        WebView web = activity.findViewById(R.id.wv_protocol_content);
        // The page loads a fixed document when it starts.
        assertEquals("http://source.example/contract.html", shadowOf(web).getLastLoadedUrl());
        // Calling the client as WebView would for a link must return true and load the link in the
        // same view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://source.example/a.html"));
        assertEquals("http://source.example/a.html", shadowOf(web).getLastLoadedUrl());
        // The back icon finishes the page.
        tap(activity, R.id.iv_protocol_back);
        assertTrue(activity.isFinishing());
    }
}
