/*
 * Lists the items of one menu, 20 per page, and lets the user switch an item's active flag through
 * a confirmation dialog. The menu id and toolbar title come from the arguments bundle built by
 * MenuFragment, so newInstance must receive both keys before the view is created. Pages are
 * appended through addData, while the result of a switch goes to setData.
 */
package am.menu.partnerapp.Fragments

import am.menu.data.NetworkModels.MenuIdModel
import am.menu.data.NetworkModels.MenuItemPostModel
import am.menu.partnerapp.Adapters.MenuItemAdapter
import am.menu.partnerapp.App
import am.menu.partnerapp.Extensions.closeFragment
import am.menu.partnerapp.Extensions.initRecyclerView
import am.menu.partnerapp.Extensions.onClick
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.MenuViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuItemFragment : BaseFragment() {
    private val menuViewModel by viewModel<MenuViewModel>()
    /**
     * Filled from the arguments in onViewCreated before the first getMenuItem call, which sends it
     * with every page request.
     */
    private var menuId: String = ""
    var menuItemAdapter: MenuItemAdapter = MenuItemAdapter()



    companion object {
        fun newInstance(bundle: Bundle): MenuItemFragment {
            val fragment = MenuItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.menu_item_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A fresh adapter is made for each new view, so items from an earlier view are not carried
        // over.
        menuItemAdapter = MenuItemAdapter()
        requireView().findViewById<RecyclerView>(R.id.menuItemRecyclerView)
            ?.initRecyclerView(this.context, menuItemAdapter)
        val bundle = this.arguments
        bundle?.let {
            // If the key is absent, toString on the null result yields the text "null", which is
            // then used as the id.
            menuId = it.getString("menuId").toString()
            requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text =
                it.getString("title")
        }
        getMenuItem(0)
        requireView().findViewById<AppCompatImageView>(R.id.backImageView)?.onClick { closeFragment() }
        // Set after the first page is requested; the callback only runs on a user tap, which comes
        // later.
        menuItemAdapter.itemClick = {
            showAlertDialog(it)
        }
        // The first page's observer hides this spinner, even if the page comes back null.
        showLoading()


        requireView().findViewById<RecyclerView>(R.id.menuItemRecyclerView)?.onPageEnd(20) {
            getMenuItem(it)
        }

    }

    private fun showAlertDialog(content: MenuIdModel.Content) {
        context?.let { context ->

            val alertDialog = AlertDialog.Builder(context)
            // An active item gets the deactivation prompt and an inactive one the activation
            // prompt, each filled with the item's label for the current language.
            val message: String = if (content.active)
                context.getString(R.string.in_active_item, content.labels[App.currentLanguage])
            else
                context.getString(R.string.active_item, content.labels[App.currentLanguage])

            alertDialog.setTitle(message)
                .setPositiveButton(context.getString(R.string.yes), { _, _ ->
                    showLoading()
                    val menuItemPostModel =
                        MenuItemPostModel(content.id, !content.active,content.categoryId)
                    // Observed with the fragment itself as owner rather than the view lifecycle
                    // owner used for paging.
                    menuViewModel.sendMenuSwitcherById(menuItemPostModel).observe(this,
                        Observer {
                            it?.let {
                                // A non-null response is handed to setData, not appended like a
                                // page.
                                menuItemAdapter.setData(it)
                            }
                            hideLoading()
                        })
                })
                .setNegativeButton(context.getString(R.string.cancel), { _, _ -> })
                .show()


        }

    }

    /**
     * Uses the view as the lifecycle owner. Each page's content is appended to the adapter.
     */
    private fun getMenuItem(page: Int) {
        menuViewModel.getMenuById(menuId, page, 20).observe(viewLifecycleOwner, Observer {
            it?.let { it1 -> menuItemAdapter.addData(it1.content) }
            hideLoading()
        })
    }

}
