package profile

/** The name the route table (provider.ActionLambda case 4) gives the profile source by id. */
typealias ByUserId = app.profile.ById
