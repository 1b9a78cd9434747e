package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import app.extensions.hide
import app.extensions.show

  suspend fun HideFileEmptyStateTask(list: List<*>, activity: HideFileActivity){
         // The list's contents affect only the visibility of llEmptyPhoto: hidden when there are
         // items, shown when empty.
         if (list.isNotEmpty()){
              activity. binding.llEmptyPhoto.hide()
         }else{
              activity. binding.llEmptyPhoto.show()
         }
    }
