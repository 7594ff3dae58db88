/*
 * Serves menu screens with a paged menu listing, the paged items of one category, and toggling an
 * item's active state, each forwarded to the menu repository with its LiveData returned as is.
 */
package am.menu.partnerapp.ViewModel

import am.menu.data.NetworkModels.MenuIdModel
import am.menu.data.NetworkModels.MenuItemPostModel
import am.menu.data.NetworkModels.MenuModel
import am.menu.data.Repository.MenuRepository
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

class MenuViewModel(application: Application, private var menuRepository: MenuRepository) : AndroidViewModel(application) {

    /**
     *  Get menu method
     */
    fun getMenu(page: Int?, size: Int?) : LiveData<MenuModel>{
        return menuRepository.getMenu(page, size)
    }

    /**
     *  Get menu by id method
     */
    fun getMenuById(categoryId: String, page: Int?, size: Int?): LiveData<MenuIdModel>{
        return menuRepository.getMenuById(categoryId, page, size)
    }

    /**
     *  Make menu item status active - deactivate
     */
    fun sendMenuSwitcherById(postModel: MenuItemPostModel): LiveData<MenuItemPostModel?>{
        // The LiveData type allows null, so observers should handle a null value as well as a
        // returned model.
        return menuRepository.sendMenuSwitcherById(postModel)
    }


}
