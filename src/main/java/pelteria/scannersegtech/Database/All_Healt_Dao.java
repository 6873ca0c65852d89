/*
 * Room access to the all_healtcare_name table. It offers a bulk insert that replaces rows clashing
 * on a key, a lookup of one row by code, two row counts, and the sorted distinct route values.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;

@Dao
public interface All_Healt_Dao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addHealthcare(List<All_Healtcare_Name> healtcare_names);

    @Query("select * from all_healtcare_name where code=:code")
    All_Healtcare_Name getNameQrcodes(String code);

    @Query("select count(*) from all_healtcare_name")
    int getAllCount();

    /**
     * Passing 'All' matches every row, giving the same total as getAllCount. Any other value
     * counts only rows with that route. A null route counts nothing, since neither comparison with
     * NULL is true.
     */
    @Query("select count(*) from all_healtcare_name where :route = 'All' or route=:route")
    int getAllRoutescount(String route);

    /**
     * Rows with a null route are left out.
     */
    @Query("select distinct route from all_healtcare_name where route is not null ORDER BY route")
    List<String> getAllRoutes();
}
