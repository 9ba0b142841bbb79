/*
 * Builds a new ExtraTodoViewModelFactory on each call, handing it the DAO that
 * ExtraTodoView.getDaoFor returns for the owner.
 */
package com.torrerix.education.view

import androidx.lifecycle.ViewModelProvider

import com.torrerix.education.viewmodel.ExtraTodoViewModelFactory

class ExtraTodoViewModelFactoryProvider(private val owner: ExtraTodoView) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ExtraTodoViewModelFactory(ExtraTodoView.getDaoFor(owner))
}
