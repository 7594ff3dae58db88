/*
 * Supplies the two pages of the order-history pager and creates a new fragment for each page it is
 * asked for.
 */
package am.menu.partnerapp.Adapters

import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryAdjustmentsFragment
import am.menu.partnerapp.Fragments.OrderHistory.OrderHistoryFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderHistoryViewPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gives the order list; any other position gives the adjustments fragment.
        when (position) {
            0 -> {
                return OrderHistoryFragment()
            }
            else -> {
                return OrderHistoryAdjustmentsFragment()
            }
        }
    }
}
