/*
 * Drives the Menu tab against the backend's categories: paging through categories, opening one to
 * list its products, and switching a product on or off through a confirm dialog. Helpers find the
 * fragment in fragmentContainer, a visible row by its label, a product's switch and the active
 * flag as the backend stores it, so each check can compare screen and server.
 */
package am.menu.partnerapp

import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Fragments.MenuFragment
import am.menu.partnerapp.Fragments.MenuItemFragment
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class MenuTest : BackendTest() {

    /**
     * Set by openMenu; every helper reads through it.
     */
    private lateinit var activity: MainActivity

    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    private fun list(id: Int) = top().requireView().findViewById<RecyclerView>(id)
    /**
     * Only rows laid out on screen are searched, and first throws when no visible row carries the
     * label; the label view differs between the category and product lists.
     */
    private fun row(id: Int, label: String) = list(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
        .first { it.findViewById<TextView>(if (id == R.id.menuRecyclerView) R.id.menuTextView else R.id.menuItemTextView).text == label }
    private fun switchOf(product: String) = row(R.id.menuItemRecyclerView, product).findViewById<SwitchCompat>(R.id.activeSwitch)
    /**
     * Reads the product's active flag from the backend's JSON, not from the screen.
     */
    private fun stored(id: Int) = backend.categories.flatMap { it.getAsJsonArray("products") }.map { it.asJsonObject }
        .first { it["id"].asInt == id }["active"].asBoolean

    /** Signs in and opens the Menu tab. */
    private fun openMenu() {
        signIn()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getViewAtPosition(0).performClick()
        waitFor { top() is MenuFragment && list(R.id.menuRecyclerView).adapter!!.itemCount > 0 }
    }

    private fun openCategory(label: String) {
        row(R.id.menuRecyclerView, label).findViewById<View>(R.id.menuItemContainer).performClick()
        waitFor { top() is MenuItemFragment && list(R.id.menuItemRecyclerView).adapter!!.itemCount > 0 }
    }

    private fun back() {
        top().requireView().findViewById<View>(R.id.backImageView).performClick()
        waitFor { top() is MenuFragment }
    }

    private fun tap(product: String): AlertDialog {
        row(R.id.menuItemRecyclerView, product).performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun menuShowsPagedCategoriesAndSwitchesAProductOff() {
        // 20 more categories on the server: 23 in all, a second page of 3
        (backend.categories as MutableList<JsonObject>).addAll((100 until 120).map { id ->
            JsonObject().apply {
                // Each added category has no products and only a ru label; ids run from 100 to
                // 119.
                addProperty("id", id); addProperty("active", true); add("products", JsonArray())
                add("labels", JsonObject().apply { addProperty("ru", "Категория $id") })
            }
        })
        // Stored before the activity starts, so the labels load in ru.
        MPPreference.Languages.set("ru")
        openMenu()
        openCategory("Салаты")
        assertEquals("Салаты", top().requireView().findViewById<TextView>(R.id.toolbarTitleTextView).text)

        val dialog = tap("Греческий салат")
        // The title names the action from the product's current state: an active product is
        // offered deactivation.
        assertEquals("Deactivate Греческий салат?", dialog.title())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for both the server flag and the switch to turn off.
        waitFor { !stored(11) && !switchOf("Греческий салат").isChecked }
        activity.findViewById<AHBottomNavigation>(R.id.bottomNavigation).getViewAtPosition(2).performClick()
        waitFor { top() !is MenuItemFragment }
        activity.onBackPressed()   // the products come back on a new view
        waitFor { top() is MenuItemFragment }
        // settle lets the reload on the new view finish before the count is read; the category
        // still lists 2 products.
        settle()
        assertEquals(2, list(R.id.menuItemRecyclerView).adapter!!.itemCount)

        back()
        val categories = list(R.id.menuRecyclerView)
        // Only the first page of 20 categories is loaded until the list is scrolled to its end.
        assertEquals(20, categories.adapter!!.itemCount)
        while (categories.canScrollVertically(1)) categories.scrollBy(0, 40)
        // Reaching the end loads the second page: 20 + 3 = 23.
        waitFor { categories.adapter!!.itemCount == 23 }
    }

    @Test
    fun inactiveProductAsksToActivateAndCancelChangesNothing() {
        openMenu()
        openCategory("Salads")
        val dialog = tap("Caesar salad")
        assertEquals("Activate Caesar salad?", dialog.title())
        // Cancel leaves the product inactive, both on the backend and, after a fresh load, on its
        // switch.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        back()
        openCategory("Salads") // reloads the products from the server
        assertFalse(stored(12))
        assertFalse(switchOf("Caesar salad").isChecked)
    }
}
