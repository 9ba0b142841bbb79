package unnamed

// The other names the health screens use for the health stores (CacheStore3): the child's states and sayings,
// the dose reminders
typealias CacheStore = CacheStore3
typealias DrugDataStore = CacheStore3
