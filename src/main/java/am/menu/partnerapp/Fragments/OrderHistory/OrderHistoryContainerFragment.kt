/*
 * Hosts two order-history pages in a ViewPager2 with a matching TabLayout, and keeps the selected
 * page, the selected tab and the toolbar title in step. A swipe selects the tab of the same index,
 * and a tab tap moves the pager. Both paths update the title. Tabs are added in page order, so a
 * tab's position equals its page index.
 */
package am.menu.partnerapp.Fragments.OrderHistory

import am.menu.partnerapp.Adapters.OrderHistoryViewPagerAdapter
import am.menu.partnerapp.Extensions.orZero
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.R

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import kotlinx.android.synthetic.main.order_history_container_fragment_layout.view.*

class OrderHistoryContainerFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().toolbarTitleTextView.text = getString(R.string.order_history)
        initTabLayout()
    }

    private fun initTabLayout() {
        mainActivity?.let {
            requireView().orderHistoryViewPager?.adapter = OrderHistoryViewPagerAdapter(it)
        }
        // tabs is indexed by page position, so the pager adapter must not have more pages than
        // this list has tabs.
        val tabs: List<TabLayout.Tab> = listOf(
            requireView().ordersTabLayout.newTab().setIcon(R.drawable.ic_outline_history),
            requireView().ordersTabLayout.newTab().setIcon(R.drawable.ic_adjustment_notification)
        )
        requireView().ordersTabLayout?.addTab(tabs[0])
        requireView().ordersTabLayout?.addTab(tabs[1])

        requireView().orderHistoryViewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().ordersTabLayout?.selectTab(tabs[position])
                toolbarText(position)

            }
        })
        requireView().ordersTabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                requireView().orderHistoryViewPager?.currentItem = tab?.position.orZero()
                toolbarText(tab?.position.orZero())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Selecting the tab that is already current lands here instead of onTabSelected, so it
            // neither moves the pager nor resets the title.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun toolbarText(pos: Int) {
        // Position 0 shows the order-history title, and every other position shows the adjustments
        // title.
        when (pos) {
            0 -> {
                requireView().toolbarTitleTextView.text = getString(R.string.order_history)

            }
            else -> {
                requireView().toolbarTitleTextView.text = getString(R.string.adjustments)
            }
        }
    }

    override fun getLayoutId() = R.layout.order_history_container_fragment_layout
}
