/*
 * Declares the Room queries for the Collection table. It offers a batch insert, two lists joined
 * with All_Healtcare_Name on hcc_code (one of them filtered by route), a full list, two lookups by
 * unique_id, and a delete of every row.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.Collection_WithName;

@Dao
public interface CollectionsDao {
    /**
     * A row whose collection_id already exists replaces the stored row instead of being rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addCollection(List<Collection> collections);

    /**
     * The inner join leaves out collections with no matching code. collection_id is TEXT, so
     * descending order compares strings, e.g. "9" comes before "10".
     */
    @Query("select collection.*, all_healtcare_name.* " +
            " from collection " +
            "INNER JOIN " +
            "  all_healtcare_name" +
            " ON collection.hcc_code = all_healtcare_name.code ORDER BY collection_id DESC")
    List<Collection_WithName> getallcollection();

    @Query("select collection.*, all_healtcare_name.* " +
            " from collection " +
            "INNER JOIN " +
            "  all_healtcare_name" +
            " ON collection.hcc_code = all_healtcare_name.code where all_healtcare_name.route=:route  ORDER BY collection_id DESC")
    List<Collection_WithName> getallcollectionbyroute(String route);

    @Query("select * from collection")
    List<Collection> getNonObservableCollections();

    /**
     * Matches any unique_id containing the argument and returns the first row in that order, or
     * null when none match.
     */
    @Query("select * from collection where unique_id like '%' || :unique_id || '%' ORDER BY collection_id DESC")
    Collection getCollectionsmatch(String unique_id);

    @Query("select * from collection where unique_id=:unique_id ORDER BY collection_id DESC" )
    Collection getNonObservableCollectionsByDriver(String unique_id);

    @Query("DELETE FROM collection")
    void deletecollection();


}
