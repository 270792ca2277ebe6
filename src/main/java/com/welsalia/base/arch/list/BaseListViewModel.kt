/*
 * Empty open view model typed by the list's item type T.
 */
package com.welsalia.base.arch.list

import com.welsalia.base.arch.BaseViewModel

open class BaseListViewModel<T> : BaseViewModel()
