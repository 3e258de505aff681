package unnamed

/** Values by a long key (AndroidX's MutableLongObjectMap): the selectables by id. */
typealias KeyedMap = androidx.collection.MutableLongObjectMap<Any>
