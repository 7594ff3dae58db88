/*
 * Wires the app's objects together with Koin. The first module creates the API clients and mocked
 * data as singletons. The second builds repositories, and Koin fills their constructor arguments
 * by type from those singletons. The third supplies view models that each take the Application
 * plus one dependency resolved by type. Singles are created on first request and shared after
 * that, so all three modules must be loaded before any view model is requested.
 */
package am.menu.partnerapp.DI

import am.menu.data.Repository.AccountSettingsRepository
import am.menu.data.Repository.AdjustmentRepository
import am.menu.data.Repository.FinanceRepository
import am.menu.data.Repository.InfoDataRepository
import am.menu.data.Repository.LoginRepository
import am.menu.data.Repository.MenuRepository
import am.menu.data.Repository.OrdersRepository
import am.menu.data.Repository.PartnersRepository
import am.menu.data.Repository.ReviewsRepository
import am.menu.data.Services.PartnerAppApi
import am.menu.data.Services.PartnersInfoApi
import am.menu.data.Utils.MockedData
import am.menu.partnerapp.ViewModel.AccountSettingsViewModel
import am.menu.partnerapp.ViewModel.AdjustmentViewModel
import am.menu.partnerapp.ViewModel.FinanceViewModel
import am.menu.partnerapp.ViewModel.InfoDataViewModel
import am.menu.partnerapp.ViewModel.LoginViewModel
import am.menu.partnerapp.ViewModel.MenuViewModel
import am.menu.partnerapp.ViewModel.OrdersViewModel
import am.menu.partnerapp.ViewModel.PartnersViewModel
import am.menu.partnerapp.ViewModel.ReviewsViewModel

import android.app.Application
import android.content.Context

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val partnerModule = module {
    single {
        PartnerAppApi.create()
    }
    single {
        PartnersInfoApi.create()
    }
    single {
        MockedData()
    }
}


/**
 * Each bare get() is matched by the constructor parameter's type, so two parameters of the same
 * type would need a qualifier; OrdersRepository makes three such lookups.
 */
val partnerRepository = module {
    single {
        OrdersRepository(
            get(),
            get(),
            get()
        )
    }
    single { AdjustmentRepository(get()) }
    single { ReviewsRepository(get()) }
    single { MenuRepository(get(), get()) }
    single { FinanceRepository(get(), get()) }
    single { LoginRepository(get()) }
    single { PartnersRepository(get()) }
    single { AccountSettingsRepository(get(), get()) }

    single {
        // The type argument fixes the lookup to Context, which comes from Koin's Android setup
        // rather than from any module here.
        InfoDataRepository(get<Context>())
    }
}

val partnerViewModels = module {
    // viewModel declarations give each ViewModelStoreOwner its own instance instead of one shared
    // single; Application is named explicitly and the second argument is resolved by type.
    viewModel { OrdersViewModel(get<Application>(), get()) }
    viewModel { AdjustmentViewModel(get<Application>(), get()) }
    viewModel { AccountSettingsViewModel(get<Application>(), get()) }
    viewModel { ReviewsViewModel(get<Application>(), get()) }
    viewModel { MenuViewModel(get<Application>(), get()) }
    viewModel { FinanceViewModel(get<Application>(), get()) }
    viewModel { LoginViewModel(get<Application>(), get()) }
    viewModel { PartnersViewModel(get<Application>(), get()) }
    viewModel { InfoDataViewModel(get<Application>(), get()) }
}
