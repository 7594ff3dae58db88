/*
 * Base for this app's screens: a subclass supplies a layout id and must implement onViewCreated.
 * onCreateView inflates that layout and keeps the host as mainActivity, which is null when the
 * host is not MainActivity. The loading and toast helpers cast the host to BaseActivity and
 * forward to it.
 */
package am.menu.partnerapp.Fragments

import am.menu.partnerapp.BaseActivity
import am.menu.partnerapp.MainActivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    protected var mainActivity : MainActivity? = null


    abstract fun getLayoutId() : Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainActivity = activity as? MainActivity
        return inflater.inflate(getLayoutId(),container,false)
    }

    abstract override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    fun showLoading(){
        activity?.let{
            (it as BaseActivity).showLoading()
       }
   }
    fun showToast(text : String){
        activity?.let{
            (it as BaseActivity).showToast(text)
        }
    }

    fun hideLoading(){
        activity?.let{
            (it as BaseActivity).hideLoading()
        }
   }
}
