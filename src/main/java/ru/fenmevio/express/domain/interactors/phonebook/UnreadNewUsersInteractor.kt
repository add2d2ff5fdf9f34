/*
 * Records contacts that the contacts DAO already knows as new users and exposes them for an unread
 * counter. handleNewUsers fills the table, observeUnreadNewUsersCount streams its row count,
 * getNewUsers reads the rows and clearNewUsers empties them.
 */
package ru.fenmevio.express.domain.interactors.phonebook

import kotlinx.coroutines.flow.Flow

import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.database.dao.NewUsersDao
import ru.fenmevio.express.data.database.models.ContactDB
import ru.fenmevio.express.data.database.models.NewUserDB

class UnreadNewUsersInteractor (
    private val contactsDao: ContactsDao,
    private val newUsersDao: NewUsersDao
){
    fun observeUnreadNewUsersCount():Flow<Int> {
        return newUsersDao.observeAllCount()
    }

    suspend fun clearNewUsers() {
        newUsersDao.deleteAll()
    }

    suspend fun getNewUsers():List<NewUserDB> {
        return newUsersDao.getAll()
    }


    /**
     * Keeps only contacts that have a user huid and for which the DAO finds a match by contact
     * hash, doing one lookup per contact. For example, three contacts where one lacks a huid and
     * one has no match insert one row. The insert is called even when the list is empty.
     */
    suspend fun handleNewUsers(contactDBList:List<ContactDB>){

        contactDBList.mapNotNull {
            val isAlreadyContact =  contactsDao.getSyncedAndUnactiveByContactHashBlocking(it.contactHash) != null
            val userHuid = it.userHuid
            if(isAlreadyContact && userHuid != null){
                NewUserDB(userHuid = userHuid)
            } else null
        }.let {
            newUsersDao.insertListSuspended(it)
        }
    }
}
