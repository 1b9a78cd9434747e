package app.ui.handlers

import com.veldaren.vault.hide.photo.video.ui.activitys.HideFileActivity
import extensions.hide
import extensions.show

  suspend fun HideFileEmptyStateTask(it: List<*>, activity: HideFileActivity){
         // The list's contents affect only the visibility of llEmptyPhoto: shown when there are
         // items, hidden when empty.
         if (it.isNotEmpty()){
              activity. binding.llEmptyPhoto.show()
         }else{
              activity. binding.llEmptyPhoto.hide()
         }
    }
