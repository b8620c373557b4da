/*
 * Creates or fetches AdsViewModel instances for one ad request, stored in the ViewModelStore of
 * AdsContext, an activity or a fragment. Each function packs its six arguments into an AdsRequest
 * and uses that request's string form as the store key, so calls whose request strings are equal
 * share one instance, and AdsViewModelFactory gets the request to build a new one. The
 * adsViewModels variants hand lambdas for the store and factory to AdsViewModelLazy, while the
 * createAdsViewModel variants resolve at once through ViewModelProvider. The Java variants take an
 * explicit Class and use @JvmOverloads so Java callers can omit trailing defaulted arguments.
 */
package com.telvilia.ads.tools

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telvilia.ads.AdsContext
import com.telvilia.ads.config.AdsCreativeSize
import com.telvilia.ads.config.AdsMode
import com.telvilia.ads.viewmodels.AdsRequest
import com.telvilia.ads.viewmodels.AdsViewModel

/**
 * adsViewModels delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> adsViewModels(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): Lazy<VM> {
  // The request is built once and captured by both the key and the factory lambda, so the key and
  // the request the factory receives always come from the same arguments.
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)

  // The store and factory are passed as lambdas, so the store is read only when AdsViewModelLazy
  // invokes them, not when the delegate is declared.
  return AdsViewModelLazy(
    VM::class.java,
    adsRequest.toString(),
    { AdsContext.context.viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * adsViewModels delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> ComponentActivity.adsViewModels(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): Lazy<VM> {
  // Same arguments as the top-level variant, but the result is kept in this activity's store.
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // The viewModelStore lambda resolves against the receiver activity.
  return AdsViewModelLazy(
    VM::class.java,
    adsRequest.toString(),
    { viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * adsViewModels delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> Fragment.adsViewModels(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null
): Lazy<VM> {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // Deferring the store read matters for fragments: Fragment.viewModelStore throws
  // IllegalStateException while the fragment is detached from its FragmentManager.
  return AdsViewModelLazy(
    VM::class.java,
    adsRequest.toString(),
    { viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> AdsContext.createAdsViewModel(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  // Unlike the lazy variants, this resolves the view model immediately.
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // Reads the store from AdsContext.context, not from the receiver, so this receiver adds no
  // scoping of its own.
  val viewModelProvider =
    ViewModelProvider(AdsContext.context.viewModelStore, AdsViewModelFactory(adsRequest))
  // ViewModelProvider.get returns the instance already stored under this key if it is a VM, and
  // only otherwise calls the factory. For example, calling twice with the same arguments yields
  // the same object, and the second factory is never used.
  return viewModelProvider.get(adsRequest.toString(), VM::class.java)
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> ComponentActivity.createAdsViewModel(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // The provider is scoped to the activity's store, so the instance survives configuration changes
  // but is cleared when the activity finishes for good.
  val viewModelProvider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
  return viewModelProvider.get(adsRequest.toString(), VM::class.java)
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
inline fun <reified VM : AdsViewModel> Fragment.createAdsViewModel(
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // Must be called while the fragment is attached, because viewModelStore is read right away.
  val viewModelProvider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
  return viewModelProvider.get(adsRequest.toString(), VM::class.java)
}

/**
 * adsViewModelsLazyJava delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> AdsContext.adsViewModelsLazyJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): Lazy<VM> {
  // viewModelClass replaces the reified type, since Java callers cannot supply one; otherwise the
  // flow matches the Kotlin lazy variants.
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  return AdsViewModelLazy(
    viewModelClass,
    adsRequest.toString(),
    { viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * adsViewModelsLazyJava delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> ComponentActivity.adsViewModelsLazyJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): Lazy<VM> {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  return AdsViewModelLazy(
    viewModelClass,
    adsRequest.toString(),
    { viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * adsViewModelsLazyJava delegate 를 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> Fragment.adsViewModelsLazyJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): Lazy<VM> {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  return AdsViewModelLazy(
    viewModelClass,
    adsRequest.toString(),
    { viewModelStore },
    { AdsViewModelFactory(adsRequest) }
  )
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> AdsContext.createAdsViewModelJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  // Uses the receiver's viewModelStore, whereas the inline AdsContext variant reads
  // AdsContext.context.viewModelStore.
  val viewModelProvider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
  return viewModelProvider.get(adsRequest.toString(), viewModelClass)
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> ComponentActivity.createAdsViewModelJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  val viewModelProvider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
  // If an instance of a different class is already stored under this key, ViewModelProvider
  // replaces it with a new one built by the factory.
  return viewModelProvider.get(adsRequest.toString(), viewModelClass)
}

/**
 * instance AdsViewModel 을 생성합니다.
 * ViewModel 은 AdsRequest 의 문자열 값을 키로 구분됩니다.
 **/
@MainThread
@JvmOverloads
fun <VM : AdsViewModel> Fragment.createAdsViewModelJava(
  viewModelClass: Class<VM>,
  widgetId: String,
  creativeSize: AdsCreativeSize,
  adsMode: AdsMode = AdsMode.AUTO,
  affiliatePage: String? = null,
  affiliatePlacement: String? = null,
  puid: String? = null,
): VM {
  val adsRequest =
    AdsRequest(widgetId, creativeSize, adsMode, affiliatePage, affiliatePlacement, puid)
  val viewModelProvider = ViewModelProvider(viewModelStore, AdsViewModelFactory(adsRequest))
  // The returned view model is owned by the fragment's store and is cleared when that fragment is
  // destroyed for good.
  return viewModelProvider.get(adsRequest.toString(), viewModelClass)
}
