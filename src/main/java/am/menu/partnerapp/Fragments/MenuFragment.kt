/*
 * Shows the partner's menus as a paged list. Page 0 loads when the view is created, later pages
 * are requested by the scroll-end listener, and each page is appended to one adapter. Tapping a
 * menu opens MenuItemFragment with the menu's id and title in its arguments. A preference LiveData
 * swaps the burger icon for a badged one while there are unread user messages.
 */
package am.menu.partnerapp.Fragments

import am.menu.data.Services.MPPreference
import am.menu.partnerapp.Adapters.MenuAdapter
import am.menu.partnerapp.Extensions.addFragment
import am.menu.partnerapp.Extensions.initRecyclerView
import am.menu.partnerapp.Extensions.onPageEnd
import am.menu.partnerapp.R
import am.menu.partnerapp.ViewModel.MenuViewModel
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment() {
    private val menuViewModel by viewModel<MenuViewModel>()
    /**
     * Created in onViewCreated, so it is null until then; getMenu reaches it through a safe call.
     */
    private var menuAdapter: MenuAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.menu_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click lambda's pair gives the id as first and the title as second; the keys "menuId"
        // and "title" must match what MenuItemFragment reads from its arguments.
        menuAdapter = MenuAdapter {
            val bundle = Bundle()
            bundle.putString("menuId", it.first)
            bundle.putString("title", it.second)
            addFragment(R.id.fragmentContainer, MenuItemFragment.newInstance(bundle))
        }
        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)?.initRecyclerView(context, menuAdapter)
        // Requests use a page size of 20, the same threshold passed to onPageEnd below.
        getMenu(0)

        requireView().findViewById<RecyclerView>(R.id.menuRecyclerView)?.onPageEnd(20) {
            getMenu(it)
        }


        MPPreference.UserMessageStatus.getLiveData().observe(viewLifecycleOwner, Observer { status ->
            if (status) {
                requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)
                    ?.setImageResource(R.drawable.burger_menu_with_badge)
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)
                    .setImageResource(R.drawable.ic_burger_button)
            }
        })
        // The spinner is hidden by the first page's observer, which calls hideLoading even when
        // the result is null.
        showLoading()
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = getString(R.string.menu)

        // Marks the first bottom-navigation item as current; OrdersFragment does the same with
        // item 1.
        mainActivity?.findViewById<AHBottomNavigation>(R.id.bottomNavigation)?.setCurrentItem(0,false)


        requireView().findViewById<AppCompatImageView>(R.id.burgerImageView)?.setOnClickListener {
            mainActivity?.expandLeftNavBar()
        }
    }


    private fun getMenu(page: Int) {
        menuViewModel.getMenu(page, 20).observe(viewLifecycleOwner, Observer {
            // Null results are skipped; otherwise the page content is added through addData after
            // the earlier pages.
            it?.let { it1 -> menuAdapter?.addData(it1.content) }
            hideLoading()
        })
    }
}
