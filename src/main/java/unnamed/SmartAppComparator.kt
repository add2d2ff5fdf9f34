/*
 * Reports two smart apps as the same when name, avatar and avatar preview all match; other fields
 * are not compared.
 */
package unnamed

import ru.fenmevio.express.data.database.models.SmartAppDB

object SmartAppComparator : Function2<SmartAppDB, SmartAppDB, Boolean> {
    override fun invoke(smartAppDB: SmartAppDB, smartAppDB2: SmartAppDB): Boolean {
        return smartAppDB.name == smartAppDB2.name && smartAppDB.avatar == smartAppDB2.avatar && smartAppDB.avatarPreview == smartAppDB2.avatarPreview
    }
}
