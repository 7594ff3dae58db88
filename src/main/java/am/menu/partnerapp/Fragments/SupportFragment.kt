package am.menu.partnerapp.Fragments

import android.os.Bundle
import android.view.View

class SupportFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        TODO("not implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TODO("not implemented")
    }
}
