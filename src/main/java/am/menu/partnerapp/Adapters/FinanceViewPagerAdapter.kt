/*
 * Supplies the two finance pages for a ViewPager2: receives at position 0 and transfers at
 * position 1, each built as a new fragment whenever the pager asks for it.
 */
package am.menu.partnerapp.Adapters

import am.menu.partnerapp.Fragments.Finance.FinanceReceivesFragment
import am.menu.partnerapp.Fragments.Finance.FinanceTransfersFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FinanceViewPagerAdapter(fm: FragmentActivity) :
    FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FinanceReceivesFragment()

            else -> FinanceTransfersFragment()
        }
    }

    override fun getItemCount() = 2
}
