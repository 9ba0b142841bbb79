/*
 * Saves a packet built from a picked image. The Uri is copied to a file, a title is taken or
 * generated, and the packet goes to the saved list or the workshop list depending on the save
 * button's text. Each branch reloads its list first, then saves it and closes the screen.
 */
package com.torrerix.tool.activity

import android.app.Activity
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.torrerix.tool.data.RedPacketWorkShopData
import com.torrerix.tool.utils.ImageUtils
import unnamed.StringCipher

class ViewSevenCallback(val activity: RedPacketWorkShopActivity) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // If the copy returns null, an empty image path is stored below.
        val imgUrl = ImageUtils.copyUriToFile(activity, uri)
        var title = activity.binding.titleEdit.text.toString()
        // Fall back to a generated title when none was entered
        if (title.isBlank() || title == StringCipher.decryptString("")) {
            // The generated title is a decrypted prefix followed by the view model's next packet
            // id.
            title = StringCipher.decryptString("") + activity.viewModel.nextPacketId(activity)
        }
        if (activity.binding.saveButton.text == StringCipher.decryptString("")) {
            activity.viewModel.loadSavedPackets(activity)
            activity.viewModel.savedPackets.add(
                RedPacketWorkShopData(
                    title,
                    imgUrl ?: "",
                    if (activity.hasEffect) activity.effectUrl2 else ""
                )
            )
            activity.viewModel.saveSavedPackets(activity)
            // Mode 3 moves the workshop entry at dataIndex into the saved list and returns to
            // RedPacketWorkSetActivity, which stays open.
            if (activity.entryMode == 3) {
                activity.viewModel.loadWorkshopPackets(activity)
                activity.viewModel.workshopPackets.removeAt(activity.dataIndex)
                activity.viewModel.saveWorkshopPackets(activity)
                ActivityUtils.finishToActivity(RedPacketWorkSetActivity::class.java, false)
            } else {
                activity.finish()
            }
        } else {
            activity.viewModel.loadWorkshopPackets(activity)
            if (activity.entryMode == 3) {
                // Mode 3 edits the entry at dataIndex in place; other modes append a new entry
                // instead.
                activity.viewModel.workshopPackets[activity.dataIndex].imgUrl =
                    imgUrl ?: ""
                activity.viewModel.workshopPackets[activity.dataIndex].effectUrl =
                    if (activity.hasEffect) activity.effectUrl2 else ""
                activity.viewModel.workshopPackets[activity.dataIndex].title =
                    title
            } else {
                activity.viewModel.workshopPackets.add(
                    RedPacketWorkShopData(
                        title,
                        imgUrl ?: "",
                        if (activity.hasEffect) activity.effectUrl2 else ""
                    )
                )
            }
            activity.viewModel.saveWorkshopPackets(activity)
            // RESULT_OK tells the caller that the workshop list was changed.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
