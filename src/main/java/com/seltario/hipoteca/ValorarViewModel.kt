/*
 * Empty ViewModel with no state, obtained per fragment by Valorar.
 */
package com.seltario.hipoteca

import androidx.lifecycle.ViewModel

class ValorarViewModel : ViewModel()
