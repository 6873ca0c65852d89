/*
 * Room data-access interface for the duplicatecollection table. Reads return rows either as
 * Collection objects or, joined with all_healtcare_name on hcc_code, as Collection_WithName
 * objects. Inserts take DuplicateCollection objects.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.PojoClases.DuplicateCollection;

@Dao
public interface DuplicateCollectionsDao {
    /**
     * Matches any unique_id that contains the argument anywhere. When several rows match, the
     * single return value is the first row in descending collection_id order, which is the highest
     * id.
     */
    @Query("select * from duplicatecollection where unique_id like '%' || :unique_id || '%' ORDER BY collection_id DESC")
    public Collection getCollectionsmatch(String unique_id);

    /**
     * The inner join drops collections whose hcc_code has no matching code row.
     */
    @Query("select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code ORDER BY collection_id DESC")
    public List<Collection_WithName> getallcollection();


    /**
     * created_at is compared by exact string equality, so the argument must match the stored
     * format.
     */
    @Query("select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code where duplicatecollection.created_at=:date ORDER BY collection_id DESC")
    public List<Collection_WithName> getallcollection(String date);
    @Query("select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code where all_healtcare_name.route=:route  ORDER BY collection_id DESC")
    public List<Collection_WithName> getallcollectionbyroute(String route);


    /**
     * Exact match on unique_id, unlike the substring search in getCollectionsmatch.
     */
    @Query("select * from duplicatecollection where unique_id=:unique_id ORDER BY collection_id DESC")
    public Collection getNonObservableCollectionsByDriver(String unique_id);

    @Query("select * from duplicatecollection")
    List<Collection> getNonObservableCollections();

    @Query("DELETE FROM duplicatecollection")
    public void deletecollection();

    /**
     * REPLACE means a row with an existing primary key overwrites the stored one instead of
     * failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addCollection(List<DuplicateCollection> collection);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addCollection(DuplicateCollection collection);

}
