package com.torrerix.component.fragment

import android.content.Intent

import com.google.gson.Gson
import com.torrerix.component.activity.CalendarActivity
import com.torrerix.component.adapter.PlanAdapter

import kotlin.jvm.internal.Ref

import unnamed.StringCipher

/**
 * Handles a tap on a plan row by opening CalendarActivity with that plan and the fragment's colors
 * and background; the built Intent is stored in the shared reference so the holder can read it
 * afterwards.
 */
class PlanFragmentItemClickListener(
    private val intentRef: Ref.ObjectRef<Intent>,
    private val fragment: PlanFragment
) : PlanAdapter.PlanItemClickListener {
    override fun onItemClick(position: Int) {
        // A fresh Intent replaces the previous one, so extras from an earlier tap never carry
        // over.
        intentRef.element = Intent(fragment.requireContext(), CalendarActivity::class.java)
        // Throws if position is outside fragment.plans.
        val jsonString = Gson().toJson(fragment.plans[position])

        intentRef.element.putExtra(StringCipher.decryptString(""), jsonString)
        intentRef.element.putExtra(StringCipher.decryptString(""), position)
        intentRef.element
            .putExtra(
                StringCipher.decryptString(""),
                fragment.backgroundImg
            )
        intentRef.element
            .putExtra(StringCipher.decryptString(""), fragment.topColor)
        intentRef.element
            .putExtra(StringCipher.decryptString(""), fragment.bottomColor)
        // Started through the fragment's launcher rather than startActivity, so any result goes to
        // the callback registered with that launcher.
        fragment.launcher.launch(intentRef.element)
    }
}
