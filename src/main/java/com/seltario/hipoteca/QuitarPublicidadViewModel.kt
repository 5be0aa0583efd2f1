/*
 * Holds no state. The remove-ads fragment fetches this ViewModel.
 */
package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

class QuitarPublicidadViewModel : ViewModel()
