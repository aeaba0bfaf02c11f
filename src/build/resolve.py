#!/usr/bin/env python3
"""Flattens the library graph for the pom: reads roots.txt (g:a:v roots, "pin g:a:v", "drop g:a"),
walks the POMs on Maven Central, keeps the highest version of each library (as Gradle does) unless
pinned, finds whether it is an aar or a jar, and prints the pom's dependency lines.
Usage: python3 src/build/resolve.py src/build/roots.txt"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET, functools
M2=os.path.expanduser('~/.m2/repository')
REPO='https://repo.maven.apache.org/maven2'
def path(g,a,v,ext): return f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.{ext}"
@functools.lru_cache(None)
def fetch(g,a,v,ext):
    p=os.path.join(M2,path(g,a,v,ext))
    if os.path.exists(p): return open(p,'rb').read()
    try:
        d=urllib.request.urlopen(REPO+'/'+path(g,a,v,ext),timeout=30).read()
    except Exception as e:
        return None
    os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'wb').write(d); return d
@functools.lru_cache(None)
def exists(g,a,v,ext):
    p=os.path.join(M2,path(g,a,v,ext))
    if os.path.exists(p): return True
    try:
        r=urllib.request.urlopen(urllib.request.Request(REPO+'/'+path(g,a,v,ext),method='HEAD'),timeout=30); return r.status==200
    except Exception: return False
def strip(t):
    for e in t.iter():
        if '}' in e.tag: e.tag=e.tag.split('}',1)[1]
    return t
@functools.lru_cache(None)
def pom(g,a,v):
    d=fetch(g,a,v,'pom')
    if d is None: raise Exception(f'no pom {g}:{a}:{v}')
    r=strip(ET.fromstring(d))
    props={}; dm={}
    par=r.find('parent')
    if par is not None:
        pg,pa,pv=par.findtext('groupId'),par.findtext('artifactId'),par.findtext('version')
        pp,pdm,_=pom(pg,pa,pv)
        props.update(pp); dm.update(pdm)
    props['project.version']=v; props['project.groupId']=g; props['version']=v
    pr=r.find('properties')
    if pr is not None:
        for e in pr: props[e.tag]=(e.text or '').strip()
    def sub(s):
        if s is None: return s
        for _ in range(5):
            s=re.sub(r'\$\{([^}]+)\}',lambda m: props.get(m.group(1),m.group(0)),s)
        return s.strip()
    dme=r.find('dependencyManagement/dependencies')
    if dme is not None:
        for d in dme.findall('dependency'):
            dg,da,dv=sub(d.findtext('groupId')),sub(d.findtext('artifactId')),sub(d.findtext('version'))
            if d.findtext('scope')=='import':
                _,idm,_=pom(dg,da,dv); dm.update(idm)
            else: dm[(dg,da)]=dv
    deps=[]
    de=r.find('dependencies')
    if de is not None:
        for d in de.findall('dependency'):
            sc=(d.findtext('scope') or 'compile').strip()
            if sc not in ('compile','runtime') or (d.findtext('optional') or '').strip()=='true': continue
            dg,da=sub(d.findtext('groupId')),sub(d.findtext('artifactId'))
            dv=sub(d.findtext('version')) or dm.get((dg,da))
            ex={(sub(e.findtext('groupId')),sub(e.findtext('artifactId'))) for e in d.findall('exclusions/exclusion')}
            deps.append((dg,da,dv,ex))
    return props,dm,deps
def vkey(v):
    v=v.strip('[]()').split(',')[0]
    return [ (0,int(x)) if x.isdigit() else (-1,x) for x in re.split(r'[.\-]',v)]
def resolve(roots,pins,drop):
    want={}  # (g,a) -> version
    queue=list(roots)
    seen=set()
    while queue:
        g,a,v,ex=queue.pop(0)
        if (g,a) in drop: continue
        v=v.strip('[]()').split(',')[0] if v else v
        if (g,a) in pins: v=pins[(g,a)]
        if v is None: print('noversion',g,a,file=sys.stderr); continue
        cur=want.get((g,a))
        if cur is None or vkey(v)>vkey(cur): want[(g,a)]=v
        if (g,a,v) in seen: continue
        seen.add((g,a,v))
        try: _,_,deps=pom(g,a,v)
        except Exception as e: print(e,file=sys.stderr); continue
        for dg,da,dv,dex in deps:
            if (dg,da) in ex or (dg,'*') in ex: continue
            queue.append((dg,da,dv,ex|dex))
    out=[]
    for (g,a),v in sorted(want.items()):
        t='aar' if exists(g,a,v,'aar') else ('jar' if exists(g,a,v,'jar') else None)
        out.append((g,a,v,t))
    return out
if __name__=='__main__':
    roots=[];pins={};drop=set()
    for line in open(sys.argv[1]):
        line=line.split('#')[0].strip()
        if not line: continue
        if line.startswith('pin '): g,a,v=line[4:].split(':'); pins[(g,a)]=v
        elif line.startswith('drop '): g,a=line[5:].split(':'); drop.add((g,a))
        else:
            g,a,v=line.split(':')[:3]; roots.append((g,a,v,set()))
    # prints the pom's <dependencies> lines: one a library, its own dependencies cut
    for g,a,v,t in resolve(roots,pins,drop):
        tt='' if t=='jar' else f'<type>{t}</type>'
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
