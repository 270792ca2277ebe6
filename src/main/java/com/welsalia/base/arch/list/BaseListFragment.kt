/*
 * A Fragment typed by binding, list view model and item, with no members.
 */
package com.welsalia.base.arch.list

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment()
