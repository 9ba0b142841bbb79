/*
 * Exposes the item binding's inflate call as a function object, usable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.torrerix.education.view

import android.view.LayoutInflater

import com.torrerix.education.databinding.EducationItemExtraTodoBinding

internal object ExtraTodoViewBindingInflater : (LayoutInflater) -> EducationItemExtraTodoBinding {
    override fun invoke(inflater: LayoutInflater): EducationItemExtraTodoBinding =
        EducationItemExtraTodoBinding.inflate(inflater)
}
