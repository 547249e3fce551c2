package app.dispatch3

import kotlinx.serialization.json.JsonBuilder

// SwitchFunction case 21 is the builder block of SafeApiCall's Json (JsonFactory.create(SwitchFunction(21))): the
// one setting it turns on, by the name ready, is the one every other Json of the first commit sets,
// ignoreUnknownKeys (TrackerFieldMapper, SessionTrackerChart, SessionTrackerReportUi).
internal var JsonBuilder.ready: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }
