/*
 * Makes one API call on the view model's apiService and returns its raw result: getCountries when
 * surfaceController is 0, and signed upload URLs for one photo for any other value.
 */
package app.profile

import com.zalnemex.pokerx.data.model.request.SignedURLsRequest
import com.zalnemex.pokerx.data.model.request.SignedURLsRequestItem
import app.welvaro.MediaType as MediaKind
import java.util.UUID

public class FetchCountriesLambda(private val _countries: EditProfileViewModel, private val surfaceController: Int) {
    public suspend operator fun invoke(): Any? {
        return when (surfaceController) {
            0 -> _countries.apiService.getCountries()
            else -> {
                // For user id 42 this requests prefix "users/42/" with one PHOTO item named by a
                // random UUID plus ".jpg", so each call asks for a new file name.
                val request = SignedURLsRequest(
                    "users/" + _countries.userIdFlow.value + "/",
                    listOf(SignedURLsRequestItem(MediaKind.PHOTO, UUID.randomUUID().toString() + ".jpg"))
                )
                _countries.apiService.getSignedURLs(request)
            }
        }
    }
}
