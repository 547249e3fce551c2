/*
 * Holds the fixed order of the four main-screen tabs, each pairing a MainScreen destination with
 * its label string resource and its icon.
 */
package app.provider;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.ui.navigation.MainScreen;

import java.util.List;

import kotlin.collections.CollectionsKt;

import media.GamesIcon;
import media.HomeIcon;
import media.PostsIcon;
import media.ProfileIcon;

public abstract class BottomNavItems {
    /**
     * List order is tab order: Home, Posts, Games, Profile. Each icon's get() runs once, when this
     * class's static field is initialized.
     */
    public static final List<BottomNavItem> items = CollectionsKt.listOf(new BottomNavItem[]{new BottomNavItem(MainScreen.Home.INSTANCE, R.string.BottomNavBar_Home, HomeIcon.get()), new BottomNavItem(MainScreen.Posts.INSTANCE, R.string.BottomNavBar_Posts, PostsIcon.get()), new BottomNavItem(MainScreen.Games.INSTANCE, R.string.BottomNavBar_Games, GamesIcon.get()), new BottomNavItem(MainScreen.Profile.INSTANCE, R.string.BottomNavBar_Profile, ProfileIcon.get())});
}
