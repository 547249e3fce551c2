package app.dispatch2

import app.core.UserMetricManager
import com.zalnemex.pokerx.data.model.request.UpdateUserMetricRequest

// The login callback (DispatchLambda's else) sends the metrics request by the name send; UserMetricManager's
// member is submit.
internal fun UserMetricManager.send(request: UpdateUserMetricRequest) = submit(request)
