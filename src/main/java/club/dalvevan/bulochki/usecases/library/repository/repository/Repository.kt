package club.dalvevan.bulochki.usecases.library.repository.repository

/**
 * A repository over one remote and one local source of T.
 */
open class Repository<T>(
    val remoteDataSource: Any,
    val localDataSource: Any
)
