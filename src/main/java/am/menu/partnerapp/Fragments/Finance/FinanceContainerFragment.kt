/*
 * Shows a two-page finance pager with a matching two-tab bar and a toolbar title that follows the
 * visible page. onViewCreated sets the title for the first page, then initTabLayout sets the pager
 * adapter, adds two icon tabs and registers two listeners. Swiping a page selects the tab at the
 * same index, and tapping a tab moves the pager to that index. Both paths end in toolbarText, so
 * the title tracks whichever way the page changes.
 */
package am.menu.partnerapp.Fragments.Finance

import am.menu.partnerapp.Adapters.FinanceViewPagerAdapter
import am.menu.partnerapp.Extensions.orZero
import am.menu.partnerapp.Fragments.BaseFragment
import am.menu.partnerapp.MainActivity
import am.menu.partnerapp.R

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class FinanceContainerFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.finance_container_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text = getString(R.string.receivables)
        initTabLayout()
    }

    private fun initTabLayout(){
        mainActivity?.let {
            // The adapter is set only when mainActivity is non-null; otherwise the pager is left
            // without an adapter.
            requireView().findViewById<ViewPager2>(R.id.financeViewPager)?.adapter = FinanceViewPagerAdapter(it)
        }
        // The tabs are held in a list so the page callback can pick one by index; any page
        // position other than 0 or 1 would throw IndexOutOfBoundsException at tabs[position].
        val tabs: List<TabLayout.Tab> = listOf(
            requireView().findViewById<TabLayout>(R.id.financeTabLayout).newTab().setIcon(R.drawable.ic_outline_assignment),
            requireView().findViewById<TabLayout>(R.id.financeTabLayout).newTab().setIcon(R.drawable.ic_compare_arrows)
        )
        requireView().findViewById<TabLayout>(R.id.financeTabLayout)?.addTab(tabs[0])
        requireView().findViewById<TabLayout>(R.id.financeTabLayout)?.addTab(tabs[1])

        // Keep the selected tab in sync with the swiped page
        requireView().findViewById<ViewPager2>(R.id.financeViewPager)?.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requireView().findViewById<TabLayout>(R.id.financeTabLayout)?.selectTab(tabs[position])
                toolbarText(position)
            }
        })

        requireView().findViewById<TabLayout>(R.id.financeTabLayout)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                requireView().findViewById<ViewPager2>(R.id.financeViewPager)?.run {
                    // A null tab gives a null position, which orZero turns into the index used for
                    // both the pager and the title.
                    currentItem = tab?.position.orZero()
                }
                toolbarText(tab?.position.orZero())
            }

        })
    }

    /**
     * Position 0 shows the receivables title; every other position, for example 1, shows the
     * transfers title.
     */
    private fun toolbarText(position: Int) {
        when (position) {
            0 -> {
                requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text =
                    getString(R.string.receivables)
            }
            else -> {
                requireView().findViewById<AppCompatTextView>(R.id.toolbarTitleTextView).text =
                    getString(R.string.transfers)
            }
        }
    }
}
