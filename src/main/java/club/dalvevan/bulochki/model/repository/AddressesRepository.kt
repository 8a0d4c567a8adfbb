/*
 * Repository for AddressObject items that passes the remote and local address data sources to the
 * shared Repository base class and adds no behaviour of its own.
 */
package club.dalvevan.bulochki.model.repository

import club.dalvevan.bulochki.model.datasources.AddressRemoteDataSource
import club.dalvevan.bulochki.model.datasources.AddressesLocalDataSource
import club.dalvevan.bulochki.models.AddressObject
import club.dalvevan.bulochki.usecases.library.repository.repository.Repository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one shared instance per injection component.
 */
@Singleton
class AddressesRepository @Inject constructor(
    addressRemoteDataSource: AddressRemoteDataSource,
    addressLocalDataSource: AddressesLocalDataSource
) : Repository<AddressObject>(
    addressRemoteDataSource, addressLocalDataSource)
