/*
 * Covers choosing a language from start to end. languagesScreen() walks from the home screen's
 * settings card through the settings screen's language card to HSLanguagesActivity. A tap on a row
 * starts the home screen in that language and saves the choice under SAVED_LOCALE, read back
 * through MySharedPrefHandler and LocalManager.getLanguagePref. The Spanish test then brings the
 * app up again with English qualifiers to show that LocalManager.setLocale reapplies the saved
 * choice at launch. LocalManager is also called directly to check the English default and a French
 * switch, and the last test opens the adapter's confirm dialog itself.
 */
package com.belvetro.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvetro.screenmirroring.activity.HSLanguagesActivity;
import com.belvetro.screenmirroring.activity.HSSettingActivity;
import com.belvetro.screenmirroring.activity.MainActivity;
import com.belvetro.screenmirroring.adapter.HSLanguagesAdapter;
import com.belvetro.utils.LocalManager;
import com.belvetro.utils.MySharedPrefHandler;
import com.belvetro.utils.constant.ConstantClass;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Locale;

/** The languages screen, the language saved for the next start, and the confirm dialog. */
public class LanguageTest extends AppTestBase {

    /**
     * Reads a TextView's current text by id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity languagesScreen() {
        Activity home = AppRun.start(new Intent(AppRun.app(), MainActivity.class));
        AppRun.tap(home.findViewById(R.id.settingCardView));
        // follow() fails the test if the tap started nothing.
        Activity settings = AppRun.follow(home);
        assertEquals(HSSettingActivity.class, settings.getClass());
        AppRun.tap(settings.findViewById(R.id.languageCardView));
        Activity languages = AppRun.follow(settings);
        assertEquals(HSLanguagesActivity.class, languages.getClass());
        return languages;
    }

    @Test
    public void choosingSpanishShowsItNowAndAtTheNextStart() {
        Activity languages = languagesScreen();
        RecyclerView list = languages.findViewById(R.id.languagesRecyclerView);
        // Position 12 is below the first screen of rows; scrolling plus a short idle lets the list
        // bind its holder, without which findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(12);
        AppRun.wait(Duration.ofMillis(100));
        android.view.View spanish = list.findViewHolderForAdapterPosition(12).itemView;
        assertEquals("Spanish", ((TextView) spanish.findViewById(R.id.languageTextView)).getText().toString());
        AppRun.tap(spanish);

        Activity home = AppRun.follow(languages);
        assertEquals(MainActivity.class, home.getClass());
        // The home screen started after the tap already shows the Spanish images label.
        assertEquals("Imágenes", text(home, R.id.textView11));
        assertEquals("es", new MySharedPrefHandler(AppRun.app()).Get_String_Value(ConstantClass.SAVED_LOCALE, null));

        // the next start: a new process comes up in the device's English until the app applies its choice
        RuntimeEnvironment.setQualifiers("en-rUS");
        // The default Locale is reset too, so nothing Spanish is left over from the first half.
        Locale.setDefault(Locale.US);
        // The application's own resources now give English, while setLocale on the base context
        // gives Spanish from the saved choice.
        assertEquals("Images", AppRun.app().getString(R.string.images_text));
        assertEquals("Imágenes", LocalManager.setLocale(AppRun.app().getBaseContext()).getString(R.string.images_text));
        Activity splash = AppRun.launch();
        assertEquals("Duplica la pantalla de tu teléfono en tu TV", text(splash, R.id.slashTextView));
        // The permission and the 3 s wait let the splash's Start open the home screen directly.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.wait(Duration.ofSeconds(3));
        AppRun.tap(splash.findViewById(R.id.splashStartBtn));
        assertEquals("Imágenes", text(AppRun.follow(splash), R.id.textView11));
    }

    @Test
    public void choosingUrduAppliesUrduRightToLeft() {
        Activity languages = languagesScreen();
        RecyclerView list = languages.findViewById(R.id.languagesRecyclerView);
        // Position 1 is Urdu and is bound without scrolling.
        android.view.View urdu = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Urdu", ((TextView) urdu.findViewById(R.id.languageTextView)).getText().toString());
        AppRun.tap(urdu);

        Activity home = AppRun.follow(languages);
        assertEquals("تصاویر", text(home, R.id.textView11));
        // Choosing Urdu also switches the layout direction to right to left.
        assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, home.getResources().getConfiguration().getLayoutDirection());
        assertEquals("ur", LocalManager.getLanguagePref(AppRun.app()));
        assertEquals("ur", new MySharedPrefHandler(AppRun.app()).Get_String_Value(ConstantClass.SAVED_LOCALE, null));
    }

    @Test
    public void theSavedLanguageIsAppliedAndEnglishWhenNoneIsSaved() {
        Context base = AppRun.app().getBaseContext();
        // Nothing was saved in this test, so setLocale falls back to English.
        assertEquals("Start", LocalManager.setLocale(base).getString(R.string.start_text));

        // setNewLocale both returns a French context and stores French as the preference.
        Context french = LocalManager.setNewLocale(base, LocalManager.French);
        assertEquals("Commencer", french.getString(R.string.start_text));
        assertEquals(LocalManager.French, LocalManager.getLanguagePref(AppRun.app()));
        // A new configuration context passed through setLocale picks up French from the preference
        // alone, as at the next start.
        Context next = LocalManager.setLocale(AppRun.app().createConfigurationContext(base.getResources().getConfiguration()));
        assertEquals(Locale.FRENCH.getLanguage(), next.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Commencer", next.getString(R.string.start_text));
    }

    @Test
    public void theConfirmDialogClosesOnlyThroughOkay() {
        Activity languages = languagesScreen();
        HSLanguagesAdapter adapter = (HSLanguagesAdapter)
                ((RecyclerView) languages.findViewById(R.id.languagesRecyclerView)).getAdapter();
        // Called directly on the adapter, so no row has to be tapped.
        adapter.languageConfirmDialog(languages);
        Dialog dialog = shownDialog();
        assertEquals(languages.getString(R.string.language_confirm_title),
                ((TextView) dialog.findViewById(R.id.textView4)).getText().toString());
        // Back does not dismiss the dialog; only the okay button does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        AppRun.tap(dialog.findViewById(R.id.languageConfirmOkayBtn));
        assertFalse(dialog.isShowing());
    }
}
