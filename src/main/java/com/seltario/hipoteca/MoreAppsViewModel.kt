/*
 * Declares an empty ViewModel that MoreApps obtains in onActivityCreated.
 */
package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

class MoreAppsViewModel : ViewModel() {

}
